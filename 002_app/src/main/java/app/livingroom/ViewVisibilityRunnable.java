/*
 * Captures a view and a top offset so that LiveEventCommentDialogFragment.applyLayoutWidth runs
 * with them, and with false, whenever the runnable is executed.
 */
package app.livingroom;

import android.view.View;

import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;

public final class ViewVisibilityRunnable
implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment$4";
    public final View view;
    public final int topOffset;

    public ViewVisibilityRunnable(View view, int n) {
        this.view = view;
        this.topOffset = n;
    }

    @Override
    public final void run() {
        LiveEventCommentDialogFragment.applyLayoutWidth(this.view, false, this.topOffset);
    }
}
