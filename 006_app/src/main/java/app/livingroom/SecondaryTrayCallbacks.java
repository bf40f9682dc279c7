package app.livingroom;

/**
 * What the action button of the camera footer's secondary tray does: it switches the footer's
 * trays between their default and alternate layouts, with animation.
 */
public final class SecondaryTrayCallbacks implements ClickAction2 {
    public final InspirationTrayController trayController;

    public SecondaryTrayCallbacks(InspirationTrayController trayController) {
        this.trayController = trayController;
    }

    @Override
    public final void onClick() {
        this.trayController.trayMode = VisibilityState2.ALTERNATE.equals(this.trayController.trayMode) ? VisibilityState2.DEFAULT : VisibilityState2.ALTERNATE;
        InspirationTrayController.updateTooltip(this.trayController);
        InspirationTrayController.updateTray(this.trayController, true);
    }
}
