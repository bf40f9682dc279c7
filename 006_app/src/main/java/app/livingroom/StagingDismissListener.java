package app.livingroom;

/**
 * Runs when the section's overlay is dismissed: the controller's header and footer are hidden.
 */
public final class StagingDismissListener {
    public final StagingGroundSectionFactory factory;

    public StagingDismissListener(StagingGroundSectionFactory factory) {
        this.factory = factory;
    }

    public final void onDismiss() {
        factory.controller.renderer.hideHostViews();
    }
}
