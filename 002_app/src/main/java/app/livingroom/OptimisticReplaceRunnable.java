package app.livingroom;

import com.facebook.facecast.display.liveevent.threadview.LiveThreadedCommentsDialog;

/** On the main thread, puts the confirmed comment where its optimistic copy was in the dialog's list. */
public final class OptimisticReplaceRunnable implements Runnable {
    public final LiveThreadedCommentsDialog dialog;
    public final CommentItem confirmedComment;
    public final CommentItem optimisticComment;

    public OptimisticReplaceRunnable(LiveThreadedCommentsDialog dialog, CommentItem confirmedComment, CommentItem optimisticComment) {
        this.dialog = dialog;
        this.confirmedComment = confirmedComment;
        this.optimisticComment = optimisticComment;
    }

    @Override
    public final void run() {
        this.dialog.replaceComment(this.optimisticComment, this.confirmedComment);
    }
}
