/*
 * Refreshes the footer tray controller in a fixed order: the tooltip, then a tray update, then the
 * tray mode reset to INITIAL, and finally the selected tray set to OPEN.
 */
package app.livingroom;

public final class FooterRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.controller.InspirationFooterController$6";
    public final InspirationTrayController footerController;

    public FooterRefreshRunnable(InspirationTrayController controller) {
        footerController = controller;
    }

    @Override
    public final void run() {
        InspirationTrayController.updateTooltip(footerController);
        InspirationTrayController.updateTray(footerController, true);
        InspirationTrayController.setTrayMode(footerController, VisibilityState2.INITIAL);
        // The tray returned by selectTray is opened only after the mode has been reset to INITIAL.
        InspirationTrayController.selectTray(footerController).setState(VisibilityState2.OPEN);
    }
}
