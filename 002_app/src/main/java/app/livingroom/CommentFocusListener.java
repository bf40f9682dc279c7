/*
 * Closes the comment dialog when a touch goes down on a view that already has focus; touch up does
 * nothing.
 */
package app.livingroom;

import android.view.View;

import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;

public final class CommentFocusListener
implements TextChangeListener {
    public final LiveEventCommentDialogFragment fragment;

    public CommentFocusListener(LiveEventCommentDialogFragment liveEventCommentDialogFragment) {
        this.fragment = liveEventCommentDialogFragment;
    }

    @Override
    public final boolean onViewTouchDown(View view) {
        if (view.isFocused()) {
            ((DialogFragmentCompat)this.fragment).dismissAllowingStateLoss();
        }
        // Always returns false, whether or not the dialog was dismissed.
        return false;
    }

    @Override
    public final void onViewTouchUp(View view) {
    }
}
