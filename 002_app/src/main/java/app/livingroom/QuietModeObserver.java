package app.livingroom;

/** Quiet mode was turned on or off: the pager moves to or from the quiet page. */
public final class QuietModeObserver {
    public final FacecastInteractionController controller;

    public QuietModeObserver(FacecastInteractionController controller) {
        this.controller = controller;
    }

    public final void onQuietModeChanged(boolean quiet) {
        if (quiet) {
            this.controller.selectPage(this.controller.pages.indexOf(FacecastPage.QUIET_MODE));
        }
    }
}
