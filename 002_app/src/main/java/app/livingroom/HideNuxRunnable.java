package app.livingroom;

/**
 * Hides the nux shown on the bonus bottom sheet's button, if it still shows.
 */
public final class HideNuxRunnable implements Runnable {
    public final BonusDialogHolder sheetController;

    public HideNuxRunnable(BonusDialogHolder sheetController) {
        this.sheetController = sheetController;
    }

    @Override
    public final void run() {
        Tooltip nux = this.sheetController.nuxContent;
        if (nux != null) {
            nux.dismiss();
            this.sheetController.nuxContent = null;
        }
    }
}
