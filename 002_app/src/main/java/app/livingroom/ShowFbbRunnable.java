package app.livingroom;

import android.view.View;

public final class ShowFbbRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.flexiblebonusbutton.commentating.FacecastCommentatingLivingRoomFbbController$1";
    public final CommentatingFbbController controller;

    public ShowFbbRunnable(CommentatingFbbController controller2) {
        this.controller = controller2;
    }

    @Override
    public final void run() {
        // Logs "did_show_fbb" only if the view still exists and is VISIBLE when the post runs.
        if (this.controller.hasView() && ((FbbButton) this.controller.view).getVisibility() == View.VISIBLE) {
            ((FbbLogger) ServiceLocator.getService(4, 25221, this.controller.injector)).log("did_show_fbb");
        }
    }
}
