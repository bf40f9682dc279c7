package app.livingroom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The hint shown over a 3D scene once it has loaded: after a delay it fades in, stays a while and
 * fades out again, until the user touches the scene.
 */
public class PrimaryLoadingView extends FrameLayout {
    public AnimatorSet animatorSet;
    public boolean isFullscreen;

    public PrimaryLoadingView(Context context) {
        super(context);
    }

    public PrimaryLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationTimings(long fadeInMs, long fadeOutMs, long startDelayMs, long shownMs) {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this, View.ALPHA, 0.0f, 1.0f).setDuration(fadeInMs);
        fadeIn.setStartDelay(startDelayMs);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this, View.ALPHA, 1.0f, 0.0f).setDuration(fadeOutMs);
        fadeOut.setStartDelay(shownMs);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(fadeIn, fadeOut);
        this.animatorSet = set;
    }

    /** Ends the hint at once and hides it. */
    public void stop() {
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
        }
        setAlpha(0.0f);
    }

    public void setIsFullscreen(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
    }
}
