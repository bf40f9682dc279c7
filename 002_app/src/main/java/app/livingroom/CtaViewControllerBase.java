package app.livingroom;

/**
 * A controller that binds its data to one call-to-action view of the live video overlay.
 */
public abstract class CtaViewControllerBase<V, D> extends LivingRoomController2 {
    public CtaViewControllerBase(Object state) {
        super(state);
    }
}
