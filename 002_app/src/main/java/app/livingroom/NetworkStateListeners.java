package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Those who follow the network's state; A04 tells each of them a new state.
 */
public final class NetworkStateListeners {
    public interface Listener {
        void onNetworkStateChanged(NetworkState state);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public final void add(Listener listener) {
        this.listeners.add(listener);
    }

    public final void unregister(Listener listener) {
        this.listeners.remove(listener);
    }

    public final void A04(NetworkState state) {
        for (Listener listener : this.listeners) {
            listener.onNetworkStateChanged(state);
        }
    }
}
