/*
 * Player event carrying one of the VisibilityState2 position values that the plugin dispatches.
 */
package app.livingroom;

public final class SqueezebackPositionEvent extends BasePlayerEvent {
    public final Integer position;

    public SqueezebackPositionEvent(Integer num) {
        this.position = num;
    }
}
