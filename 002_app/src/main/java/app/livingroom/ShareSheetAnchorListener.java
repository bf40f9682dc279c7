/*
 * Hides the soft keyboard when the share-to-group dialog's sheet settles on that dialog's
 * collapsed anchor, using the window token of the menu's message field.
 */
package app.livingroom;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.facecast.display.sharedialog.group.FacecastShareToGroupDialog;

/** Closes the keyboard when the share-to-group sheet is dragged down to its collapsed anchor. */
public final class ShareSheetAnchorListener extends DrawerListener {
    public final FacecastShareToGroupDialog dialog;

    public ShareSheetAnchorListener(FacecastShareToGroupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnchorChanged(View sheet, AnchorPosition anchor) {
        ShareMenuHelper menu = this.dialog.sheetController;
        // The anchor is compared by identity with collapsedAnchor; a menu that is missing or
        // cleaned up has a null messageEditText and no window to hide the keyboard from.
        if (anchor == this.dialog.collapsedAnchor && menu != null && menu.messageEditText != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) sheet.getContext().getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(menu.messageEditText.getWindowToken(), 0);
        }
    }
}
