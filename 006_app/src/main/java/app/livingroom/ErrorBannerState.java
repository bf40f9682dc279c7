package app.livingroom;

/** Whether a network error banner follows the network's state now, and the listener it follows it with. */
public final class ErrorBannerState {
    public final NetworkStateListeners connectivityMonitor;
    public final NetworkStateListeners.Listener listener;
    public boolean registered;

    public ErrorBannerState(NetworkStateListeners connectivityMonitor, NetworkStateListeners.Listener listener) {
        this.connectivityMonitor = connectivityMonitor;
        this.listener = listener;
    }

    /** Starts following the network; a second call while registered adds nothing. */
    public final void register() {
        if (!this.registered) {
            this.connectivityMonitor.add(this.listener);
            this.registered = true;
        }
    }

    public final void unregister() {
        if (this.registered) {
            this.connectivityMonitor.unregister(this.listener);
            this.registered = false;
        }
    }
}
