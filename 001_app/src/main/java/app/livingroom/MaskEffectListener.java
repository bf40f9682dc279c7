package app.livingroom;

/**
 * Hears a mask effect the engine runs, for its controller.
 */
public final class MaskEffectListener {
    public final InspirationMaskController controller;

    public MaskEffectListener(InspirationMaskController controller) {
        this.controller = controller;
    }

    /** The options the effect is applied to the capture with. */
    public final FilterOptions filterOptions = new FilterOptions();
}
