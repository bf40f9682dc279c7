/*
 * Runnable posted on the plugin's Handler that polls whether the show mark image is on screen,
 * then starts the mark's animation once. The test uses the image's global visible rect, clipped to
 * the screen height. When the image is visible and shouldAnimate is set, it builds either an
 * auto-hide-only set or a fade-in followed by auto-hide, attaches the shared end listener and
 * clears shouldAnimate. While not visible, it reposts itself every 500 ms for as long as the
 * plugin stays initialized.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

public final class ShowMarkVisibilityTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.showpage.plugins.ShowMarkViewPlugin$1";
    public final ShowMarkViewPlugin plugin;

    public ShowMarkVisibilityTask(ShowMarkViewPlugin plugin) {
        this.plugin = plugin;
    }

    // Animates the mark once it is almost fully on screen, otherwise checks again later.
    @Override
    public final void run() {
        boolean isVisible = false;
        ShowMarkView markView = this.plugin.markView;
        // A zero-height image has not been laid out yet, so it counts as not visible.
        if (markView.showMarkImage.getHeight() != 0) {
            Rect rect = new Rect();
            markView.showMarkImage.getGlobalVisibleRect(rect);
            // The visible height is the part above the screen bottom, capped at the rect height.
            // For example, with top 1800 on a 2000 px screen and a 300 px image, the height is 200
            // and the share 200/300 ≈ 0.67, below the 0.99 needed.
            float visibleHeight = Math.min(markView.screenHeight - rect.top, rect.height());
            double visiblePercentage = (visibleHeight < 0.0f) ? 0.0d : visibleHeight / (markView.showMarkImage.getHeight() * 1.0d);
            if (visiblePercentage >= 0.99d) {
                isVisible = true;
            }
        }

        ShowMarkViewPlugin plugin = this.plugin;
        if (isVisible) {
            ShowMarkAnimator markState = plugin.markState;
            // Synchronized on markState, so the flag check and the animation start happen as one
            // step.
            synchronized (markState) {
                if (markState.shouldAnimate && markState.view != null) {
                    AnimatorSet animatorSet = markState.animatorSet;
                    // A set that has already started is left to finish, and no new one is built.
                    if (!(animatorSet != null ? animatorSet.isStarted() : false)) {
                        // An already visible mark only plays the auto-hide
                        // part. A hidden mark first fades in and slides up from 50 px below over
                        // 250 ms.
                        if (markState.view.getVisibility() == View.VISIBLE) {
                            ShowMarkAnimator.captureViewPositions(markState);
                            markState.view.setAlpha(1.0f);
                            Animator animator = ShowMarkAnimator.createAutoHideAnimator(markState);
                            markState.animatorSet = new AnimatorSet();
                            markState.animatorSet.play(animator);
                            markState.animatorSet.addListener(markState.mAnimatorListener);
                            markState.animatorSet.start();
                        } else {
                            ShowMarkAnimator.captureViewPositions(markState);
                            markState.view.setAlpha(0.0f);
                            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(markState.view, "alpha", new float[]{0.0f, 0.5f, 1.0f});
                            ObjectAnimator moveUp = ObjectAnimator.ofFloat(markState.view, "y", new float[]{markState.restOffset, markState.restY});

                            AnimatorSet inAnimator = new AnimatorSet();
                            inAnimator.setDuration(250L).setStartDelay(0L);
                            inAnimator.playTogether(new Animator[]{fadeIn, moveUp});

                            Animator autoHideAnimator = ShowMarkAnimator.createAutoHideAnimator(markState);
                            markState.animatorSet = new AnimatorSet();
                            markState.animatorSet.playSequentially(new Animator[]{inAnimator, autoHideAnimator});

                            markState.animatorSet.addListener(markState.mAnimatorListener);
                            markState.animatorSet.start();
                        }
                        // Cleared so that later runs start nothing until shouldAnimate is set
                        // again.
                        markState.shouldAnimate = false;
                    }
                }
            }
        } else if (plugin.initialized) {
            Handler handler = (Handler) ServiceLocator.getService(1, 33956, plugin.serviceHolder);
            handler.postDelayed(this, 500L);
        }
    }
}
