// Stand-in for the ads SDK's initializer. No network and no ad server: initialize completes at
// once through the listener registered on the setting manager.
package client;

import android.content.Context;
import android.os.RemoteException;

import initialization.InitializationCallback;
import internal.AdapterCreator;

import java.util.ArrayList;
import java.util.List;

public class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public final Object lock = new Object(), settingManagerLock = new Object();
    public boolean initializing, initialized;
    public final List<InitializationCallback> listeners = new ArrayList<>();
    public SettingManager settingManager;

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public void ensureSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    public void initialize(Context context) {
        settingManager.initializationListener.onInitialized();
    }

    public boolean getStatus() {
        synchronized (lock) {
            return initialized;
        }
    }

    public static class SettingManager {
        InitializationListener initializationListener;
        AdapterCreator adapterCreator;

        public void setInitializationListener(InitializationListener listener) throws RemoteException {
            initializationListener = listener;
        }

        public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
            adapterCreator = creator;
        }
    }
}
