package app.livingroom;

import android.app.Dialog;

import com.facebook.hatefulfriction.comment.ui.HateFrictionOnCommentFragment;

/**
 * What the hate friction prompt's buttons do with the flagged comment: open it again for editing,
 * delete it, or keep it as posted. Each closes the prompt.
 */
public final class HateFrictionActionListener {
    /** The delete source the deletion's performance marker is logged with. */
    private static final Integer DELETE_SOURCE_HATE_FRICTION = 5;

    public final HateFrictionOnCommentFragment fragment;
    public final Dialog dialog;

    public HateFrictionActionListener(HateFrictionOnCommentFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public final void onEdit() {
        this.fragment.listener.startCommentFlow(this.fragment.comment);
        this.dialog.dismiss();
    }

    public final void onDelete() {
        DeleteCommentLogger logger = ((DeleteLoggerFactory) ServiceLocator.getService(1, 8913, this.fragment.injector)).create(DELETE_SOURCE_HATE_FRICTION);
        this.fragment.listener.deleteComment(this.fragment.comment, this.fragment.feedback, this.fragment.feedbackCopy, logger);
        this.dialog.dismiss();
    }

    public final void onKeep() {
        this.dialog.dismiss();
    }
}
