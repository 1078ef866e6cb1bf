// Stand-in for the ads SDK: runs initialize on the executor it is handed to.
package client;

import android.content.Context;

import initialization.InitializationCallback;

public class BackgroundInitTask implements Runnable {
    private final AdsInitializer initializer;
    private final Context context;

    public BackgroundInitTask(AdsInitializer initializer, Context context, InitializationCallback callback) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.initialize(context);
    }
}
