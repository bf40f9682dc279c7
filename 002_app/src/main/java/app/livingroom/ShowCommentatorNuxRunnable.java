/*
 * Runs 3000 ms after onViewLoaded when the commentating NUX is due. It shows a tooltip above the
 * button, marks the NUX interstitial as seen and logs did_see_commentator_fbb_nux.
 */
package app.livingroom;

import android.view.View;

public final class ShowCommentatorNuxRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.flexiblebonusbutton.commentating.FacecastCommentatingLivingRoomFbbController$7";
    public final CommentatingFbbController controller;
    public final FacecastLivingRoomCommentatingNux commentator;

    public ShowCommentatorNuxRunnable(CommentatingFbbController controller2, FacecastLivingRoomCommentatingNux commentator2) {
        this.controller = controller2;
        this.commentator = commentator2;
    }

    @Override
    public final void run() {
        // Needs the controller's view to still exist; detachView removes this pending post from
        // the handler.
        Tooltip tooltip = new Tooltip(((FbbButton) this.controller.view).getContext(), 2);
        tooltip.setAnchor((View) this.controller.view);
        tooltip.setPosition(TooltipPosition.ABOVE);
        tooltip.setTitleResource(2131824524);
        tooltip.show((View) this.controller.view);
        ((ActionRunner) ServiceLocator.getService(8, 27380, this.controller.injector)).markSeen(this.commentator.getInterstitialId());
        ((FbbLogger) ServiceLocator.getService(4, 25221, this.controller.injector)).log("did_see_commentator_fbb_nux");
    }
}
