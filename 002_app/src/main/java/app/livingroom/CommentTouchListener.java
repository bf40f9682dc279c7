/*
 * Dismisses the comment dialog when a touch gesture ends, optionally forwarding the release point
 * to the dialog's listener first.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;

public final class CommentTouchListener
implements View.OnTouchListener {
    public final LiveEventCommentDialogFragment fragment;

    public CommentTouchListener(LiveEventCommentDialogFragment liveEventCommentDialogFragment) {
        this.fragment = liveEventCommentDialogFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every action except ACTION_UP (1) and ACTION_CANCEL (3) is consumed and ignored, so the
        // dialog stays open during the gesture.
        if (motionEvent.getAction() != 1 && motionEvent.getAction() != 3) {
            return true;
        }
        LiveEventCommentDialogFragment dialogFragment = this.fragment;
        // Forwarding needs a listener, a positive stored keyboard height in layoutWidth, and the
        // touch-forwarding gate. When all hold, the input state is set to 1 before the dialog is
        // dismissed.
        if (dialogFragment.listener != null && dialogFragment.layoutWidth > 0 && ((LivingRoomGatekeepers)ServiceLocator.getService(10, 25189, dialogFragment.componentScope)).isTouchForwardingEnabled()) {
            ComposerActionListener2 actionListener = this.fragment.listener;
            float f = motionEvent.getX();
            float f2 = motionEvent.getY();
            actionListener.onTouchPoint(Float.valueOf(f), Float.valueOf(f2));
            this.fragment.inputState = 1;
        }
        ((DialogFragmentCompat)this.fragment).dismissAllowingStateLoss();
        // Returns false after an up or cancel, even though the dialog is closing.
        return false;
    }
}
