package app.livingroom;

/** Lets a row of the destinations sheet close the sheet, as once the post has gone. */
public final class ComposerDismissCallbacks {
    public final ComposerDestinationsBottomSheetController controller;

    public ComposerDismissCallbacks(ComposerDestinationsBottomSheetController controller) {
        this.controller = controller;
    }

    public final void dismiss() {
        this.controller.isShown = false;
        ComposerDestinationsBottomSheetController.getBottomSheet(this.controller).dismiss();
    }
}
