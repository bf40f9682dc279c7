/*
 * Posted by the up next bar on every state change; it carries whether the new state is anything
 * other than HIDDEN.
 */
package app.livingroom;

public final class UpNextVisibilityEvent extends BasePlayerEvent {
    public final boolean isShown;

    public UpNextVisibilityEvent(boolean isShown) {
        this.isShown = isShown;
    }
}
