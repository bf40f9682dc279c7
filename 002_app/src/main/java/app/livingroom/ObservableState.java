package app.livingroom;

/**
 * State whose owner is told through changeListener when it changes.
 */
public abstract class ObservableState {
    public Runnable changeListener;
}
