/*
 * Wraps a caller's callback for SocalMapController.load. When the pushed sheet finishes, it clears
 * the anchor listener of the top sheet state and then passes completion on.
 */
package app.livingroom;

public final class MapClearCallback implements SheetCallback {
    public final SheetCallback mNext;
    public final SocalMapController mController;

    public MapClearCallback(SocalMapController socalMapController, SheetCallback sheetCallback) {
        mController = socalMapController;
        mNext = sheetCallback;
    }

    @Override // X.SheetCallback
    public final void onComplete() {
        MapSheetController mapSheetController = mController.mMapController;
        // The clearing is skipped when the controller is destroyed or the stack is empty. The
        // wrapped callback still runs, and a null one is ignored.
        if (!mapSheetController.destroyed && !mapSheetController.sheetStack.isEmpty()) {
            ((SheetState) mapSheetController.sheetStack.peek()).anchorListener = null;
        }
        SheetCallback sheetCallback = mNext;
        if (sheetCallback != null) {
            sheetCallback.onComplete();
        }
    }
}
