// Stand-in for the ads SDK's executors.
package internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor(), threadPool = Executors.newCachedThreadPool();
}
