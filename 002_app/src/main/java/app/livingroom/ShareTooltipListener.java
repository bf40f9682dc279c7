/*
 * Hides the soft keyboard each time the share dialog's sheet reaches an anchor other than the full
 * one, using the sheet's window token.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

/** The share sheet moved: the soft keyboard goes when the sheet leaves the top. */
public final class ShareTooltipListener extends DrawerListener {
    public final FacecastShareDialog dialog;

    public ShareTooltipListener(FacecastShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnchorChanged(View sheet, AnchorPosition anchor) {
        // An identity check against the shared fullRatio instance, so only that exact object keeps
        // the keyboard up.
        if (anchor != ShareDialogPositioner.fullRatio) {
            InputMethodManager imm = (InputMethodManager) sheet.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(sheet.getWindowToken(), 0);
            }
        }
    }
}
