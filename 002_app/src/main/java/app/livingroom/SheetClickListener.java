/*
 * Closes the sheet on click when it sits at the open anchor and is not locked. Otherwise the click
 * does nothing.
 */
package app.livingroom;

import android.view.View;

public final class SheetClickListener implements View.OnClickListener {
    public final SheetDismissController controller;

    public SheetClickListener(SheetDismissController sheetDismissController) {
        this.controller = sheetDismissController;
    }

    @Override
    public final void onClick(View view) {
        // The open-and-unlocked check matches SheetTouchListener, but here the sheet is moved
        // directly rather than through dismissSheet.
        boolean z = false;
        BottomSheetLayout bottomSheetLayout = this.controller.sheet;
        if (bottomSheetLayout != null && bottomSheetLayout.position == SheetDismissController.showAction) {
            z = true;
        }
        if (z && !this.controller.sheetLocked) {
            if (bottomSheetLayout != null) {
                bottomSheetLayout.moveTo(SheetDismissController.dismissAction);
            }
        }
    }
}
