/*
 * Sets the dialog's button layout height to 30% of the bottom sheet's height. It does nothing
 * until the sheet, the button layout and mStartExpanded are all set.
 */
package app.livingroom;

import android.view.ViewGroup;

import com.facebook.facecast.display.liveevent.threadview.LiveThreadedCommentsDialog;

public final class CommentsListHeightUpdater implements Runnable {
    public final LiveThreadedCommentsDialog dialog;

    public CommentsListHeightUpdater(LiveThreadedCommentsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        BottomSheetLayout bottomSheetLayout = this.dialog.mBottomSheet;
        if (bottomSheetLayout != null && this.dialog.mButtonLayout != null && this.dialog.mStartExpanded != null) {
            // Sheet dimensions are captured once; the overlay then gets 30% of one of them.
            if (this.dialog.mTopOffset == 0 || this.dialog.mBottomOffset == 0) {
                // Both offsets are captured while either one is still zero, which covers a sheet
                // that has not been laid out yet. Once both are nonzero they are kept even if the
                // sheet resizes.
                this.dialog.mTopOffset = this.dialog.mStartExpanded.booleanValue() ? bottomSheetLayout.getWidth() : bottomSheetLayout.getHeight();
                this.dialog.mBottomOffset = this.dialog.mStartExpanded.booleanValue() ? this.dialog.mBottomSheet.getHeight() : this.dialog.mBottomSheet.getWidth();
            }
            // Both branches pick the captured sheet height: mBottomOffset when the sheet starts
            // expanded, mTopOffset otherwise. The cast truncates, so a 1601 px sheet gives 480.
            int intValue = (int) ((this.dialog.mStartExpanded.booleanValue() ? this.dialog.mBottomOffset : this.dialog.mTopOffset) * 0.3f);
            ViewGroup.LayoutParams layoutParams = this.dialog.mButtonLayout.getLayoutParams();
            // Layout is requested only when the height actually changes, so repeated runs with the
            // same size cause no relayout.
            if (layoutParams.height != intValue) {
                layoutParams.height = intValue;
                this.dialog.mButtonLayout.requestLayout();
            }
        }
    }
}
