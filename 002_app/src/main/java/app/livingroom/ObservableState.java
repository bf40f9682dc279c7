package app.livingroom;

/**
 * State whose owner is told through changeListener when it changes.
 */
public abstract class ObservableState {
    public Runnable changeListener;

    /** Tells the owner of a change. */
    public final void notifyListeners() {
        if (this.changeListener != null) {
            this.changeListener.run();
        }
    }
}
