// Stand-in for the ads SDK: marks the initializer done and tells each queued callback once.
package client;

import initialization.InitializationCallback;

import java.util.ArrayList;
import java.util.List;

public class InitializationListener {
    private final AdsInitializer initializer;

    public InitializationListener(AdsInitializer initializer) {
        this.initializer = initializer;
    }

    public void onInitialized() {
        List<InitializationCallback> callbacks;
        synchronized (initializer.lock) {
            initializer.initializing = false;
            initializer.initialized = true;
            callbacks = new ArrayList<>(initializer.listeners);
            initializer.listeners.clear();
        }
        for (InitializationCallback callback : callbacks) {
            callback.onComplete();
        }
    }
}
