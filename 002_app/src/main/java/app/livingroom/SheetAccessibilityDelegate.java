/*
 * Reacts to sheet anchor changes. Any change clears the controller's lock, and reaching the closed
 * anchor also dismisses the controller's dialog if one is set.
 */
package app.livingroom;

import android.view.View;

public final class SheetAccessibilityDelegate extends DrawerListener {
    public final SheetDismissController controller;

    public SheetAccessibilityDelegate(SheetDismissController sheetDismissController) {
        this.controller = sheetDismissController;
    }

    @Override
    public final void onAnchorChanged(View view, AnchorPosition anchorPosition) {
        if (this.controller.sheetLocked) {
            this.controller.sheetLocked = false;
        }
        if (anchorPosition == SheetDismissController.dismissAction && this.controller.dialog != null) {
            this.controller.dialog.dismiss();
        }
    }
}
