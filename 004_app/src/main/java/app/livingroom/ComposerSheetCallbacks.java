package app.livingroom;

/** What the destinations sheet's sections reach their sheet through: it draws the sheet again when they change. */
public final class ComposerSheetCallbacks {
    public final ComposerDestinationsBottomSheetController controller;

    public ComposerSheetCallbacks(ComposerDestinationsBottomSheetController controller) {
        this.controller = controller;
    }

    /** A section changed: a showing sheet is drawn again. */
    public final void onSectionChanged() {
        if (ComposerDestinationsBottomSheetController.getBottomSheet(this.controller).isShowing()) {
            ComposerDestinationsBottomSheetController.renderSheet(this.controller);
        }
    }
}
