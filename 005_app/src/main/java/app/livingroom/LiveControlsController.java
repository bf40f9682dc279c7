package app.livingroom;

/**
 * What a living room's controls show under the video (binding 33046): in sheet
 * mode (VisibilityState2.SHEET) the story's sheet, in stub mode (VisibilityState2.STUB) the game
 * show's result card, both for the props they were pointed at last.
 */
public final class LiveControlsController {
    public final InjectorLike injector;
    public Integer displayMode = VisibilityState2.STUB;
    public FeedProps currentProps;
    public boolean isGaming;
    public LiveBottomSheetView sheetView;
    public GameShowResultCardView stubView;

    public LiveControlsController(InjectorLike injector) {
        this.injector = injector;
    }

    /** Fills the view of the current mode, when it is built, from the current props. */
    public final void refresh() {
        if (this.displayMode == VisibilityState2.SHEET) {
            if (this.sheetView != null) {
                this.sheetView.bind(this.currentProps);
            }
        } else if (this.stubView != null && this.currentProps != null) {
            this.stubView.setMetadata(this.currentProps);
        }
    }
}
