package X;

import android.content.BroadcastReceiver;
import android.content.Context;

import app.livingroom.ContextProvider;
import app.livingroom.InjectorLike;

/**
 * Holds the connectivity receiver registered while uploads wait for a retry, and the watch state:
 * 0 never watched, 1 watching, 2 stopped.
 */
public final class ConnectivityReceiverRegistry {
    public final Context context;
    public BroadcastReceiver receiver;
    public int state;

    public ConnectivityReceiverRegistry(InjectorLike injector) {
        this.context = ContextProvider.getAppContext(injector);
    }

    public static synchronized void setState(ConnectivityReceiverRegistry registry, int state) {
        registry.state = state;
    }
}
