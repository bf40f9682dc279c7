package app.livingroom;

import android.app.Dialog;
import android.view.View;

/** Cancels the dialog a bottom sheet is shown in once the sheet comes to rest hidden. */
public final class SheetDialogPositionListener extends DrawerListener {
    public final Dialog dialog;

    public SheetDialogPositionListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnchorChanged(View sheet, AnchorPosition anchor) {
        if (anchor == StickyPanelController.ANCHOR_FIRST) {
            this.dialog.cancel();
        }
    }
}
