package app.livingroom;

import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;

/** Tells the viewer that the sticker they picked could not be sent as a comment. */
public final class StickerErrorRunnable implements Runnable {
    public final LiveEventCommentDialogFragment fragment;

    public StickerErrorRunnable(LiveEventCommentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (this.fragment.getContext() == null) {
            return;
        }
        Toaster.getInstance(ServiceLocator.get(this.fragment.getContext())).show(new ToastMessage(R.string.comment_request_failed));
    }
}
