/*
 * Closes the sheet on touch when it is open and unlocked, using the scoped SheetDismissController.
 * The touch is consumed only when the sheet actually moves.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.facecast.display.liveevent.threadview.LiveThreadedCommentsDialog;

public final class SheetTouchListener implements View.OnTouchListener {
    public final LiveThreadedCommentsDialog dialog;

    public SheetTouchListener(LiveThreadedCommentsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SheetDismissController sheetDismissController = (SheetDismissController) ServiceLocator.getScoped(0, 25064, this.dialog.mScope);
        // dismissSheet repeats this open check, so when that check passes here the touch is
        // consumed.
        boolean z = sheetDismissController.sheet != null && sheetDismissController.sheet.position == SheetDismissController.showAction;
        if (z && !sheetDismissController.sheetLocked) {
            return sheetDismissController.dismissSheet();
        }
        return false;
    }
}
