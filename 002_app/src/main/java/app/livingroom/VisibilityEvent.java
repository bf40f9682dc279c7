package app.livingroom;

/**
 * Posted on a player's bus when a plugin's view shows or hides.
 */
public final class VisibilityEvent implements Event {
    /** 0 when the view shows, 1 when it hides. */
    public final int state;

    public VisibilityEvent(Integer visibility) {
        this.state = VisibilityState2.HIDDEN.equals(visibility) ? 1 : 0;
    }
}
