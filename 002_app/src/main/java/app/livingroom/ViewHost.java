package app.livingroom;

/**
 * What hosts a plugin or view controller: its state tells whether the host is open.
 */
public interface ViewHost {
    State getState();

    /** The host's state, open or closed. */
    interface State {
        boolean isOpen();
    }
}
