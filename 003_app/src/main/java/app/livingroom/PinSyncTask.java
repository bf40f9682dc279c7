package app.livingroom;

/**
 * Controls one page of a PIN flow: it takes the PIN entered on the page and reaches the flow host
 * through {@link #flow}.
 */
public abstract class PinSyncTask {
    public final PinFragmentCallbacks flow;

    protected PinSyncTask(PinFragmentCallbacks flow) {
        this.flow = flow;
    }

    /** Handles a PIN the user entered and submitted on the page. */
    public abstract void submit(String pin);
}
