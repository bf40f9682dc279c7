package app.livingroom;

import android.animation.ValueAnimator;

/**
 * Steps the watch-and-more player's height along its scroller while the height animation runs: a
 * scroll toward positive offsets shrinks the player, toward negative ones grows it.
 */
public final class HeightAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final WatchAndMoreRichVideoPlayerController controller;

    public HeightAnimationListener(WatchAndMoreRichVideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        WatchAndMoreRichVideoPlayerController controller = this.controller;
        if (controller.scroller == null || !controller.scroller.computeScrollOffset()) {
            return;
        }
        int currentY = controller.scroller.getCurrY();
        int step = currentY - controller.scrollState;
        controller.scrollState = currentY;
        WatchAndMoreRichVideoPlayerController.adjustHeight(controller, -step);
    }
}
