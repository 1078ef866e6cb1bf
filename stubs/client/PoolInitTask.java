// Stand-in for the ads SDK: runs initialize on the thread pool.
package client;

import android.content.Context;

import initialization.InitializationCallback;

public class PoolInitTask extends BackgroundInitTask {
    public PoolInitTask(AdsInitializer initializer, Context context, InitializationCallback callback) {
        super(initializer, context, callback);
    }
}
