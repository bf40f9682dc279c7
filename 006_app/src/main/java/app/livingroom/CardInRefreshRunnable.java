package app.livingroom;

/**
 * Runs when a card has come in over the camera: the tooltip and the tray are refreshed, and the
 * selected tray steps aside (PENDING) until the card goes out again.
 */
public final class CardInRefreshRunnable implements Runnable {
    public final InspirationTrayController footerController;

    public CardInRefreshRunnable(InspirationTrayController controller) {
        this.footerController = controller;
    }

    @Override
    public final void run() {
        InspirationTrayController.updateTooltip(this.footerController);
        InspirationTrayController.updateTray(this.footerController, true);
        InspirationTrayController.setTrayMode(this.footerController, VisibilityState2.PENDING);
    }
}
