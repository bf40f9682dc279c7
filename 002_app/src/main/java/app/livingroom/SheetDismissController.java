/*
 * Holds the dialog, bottom sheet and lock flag shared by the sheet listeners, and closes the sheet
 * on request.
 */
package app.livingroom;

import android.app.Dialog;

public final class SheetDismissController {
    public Dialog dialog;
    public BottomSheetLayout sheet;
    public boolean sheetLocked;

    /**
     * Moves the sheet to the closed anchor only from the open one, and returns whether it moved. A
     * null sheet or any other position returns false. The lock is not checked here.
     */
    public final boolean dismissSheet() {
        BottomSheetLayout bottomSheetLayout = this.sheet;
        boolean z = bottomSheetLayout != null && bottomSheetLayout.position == showAction;
        if (z) {
            bottomSheetLayout.moveTo(dismissAction);
        }
        return z;
    }

    public static final SheetDismissController create() {
        return new SheetDismissController();
    }

    public static final AnchorPosition dismissAction = AnchorTop.CLOSED;
    public static final AnchorPosition showAction = DialogAnimation.OPEN;
}
