package app.livingroom;

/**
 * Starts the share button's share when the share sheet says the share is to go on.
 */
public final class NestedShareListener implements ShareReadyListener {
    public final InspirationShareButtonController controller;

    public NestedShareListener(InspirationShareButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void onShareReady() {
        InspirationShareButtonController.handleShareAttempt(this.controller);
    }
}
