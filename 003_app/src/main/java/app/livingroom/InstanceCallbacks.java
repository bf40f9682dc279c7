/*
 * Passes the creation of a React context on to each registered InstanceEventListener. As
 * ComponentCallbacks it also receives configuration and low-memory calls, and its bodies for those
 * are empty.
 */
package app.livingroom;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The instance's listeners, registered with the application so memory and configuration changes
 * reach it.
 */
public final class InstanceCallbacks implements ComponentCallbacks {
    /**
     * A CopyOnWriteArraySet lets a listener add or remove listeners while onContextInitialized is
     * dispatching, without a ConcurrentModificationException, and it keeps one entry per listener.
     */
    public final Set<InstanceEventListener> listeners = new CopyOnWriteArraySet<>();

    public final void onContextInitialized(BridgeHolder context) {
        for (InstanceEventListener listener : this.listeners) {
            listener.onContextInitialized(context);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onLowMemory() {
    }
}
