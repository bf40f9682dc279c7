package app.livingroom;

/**
 * A data fetch's update handed to its section: where the fetch stands, the model it gave and the
 * error, if any.
 */
public final class ActionState {
    public final BadgeLoadState loadState;
    public final Object model;
    public final Throwable error;

    public ActionState(BadgeLoadState loadState, Object model, Throwable error) {
        this.loadState = loadState;
        this.model = model;
        this.error = error;
    }
}
