package app.livingroom;

/**
 * Shows the related items a fetch brings back as floating animations over the view.
 */
public final class RelatedItemsController {
    public final FloatingLauncher adapter;

    public RelatedItemsController(FloatingLauncher adapter) {
        this.adapter = adapter;
    }
}
