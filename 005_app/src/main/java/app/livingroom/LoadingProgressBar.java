/*
 * Animates a ProgressBar toward percentage targets. A target below 80 starts a slow 8-second crawl
 * from 0 to 8000. While that crawl runs, later targets below 80 that do not go down are only
 * recorded. Targets of 80 and above animate over 300 ms to target × 100. A target of exactly 100
 * also gets a completion listener. reset cancels the animation, hides the bar and zeroes it.
 */
package app.livingroom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

public class LoadingProgressBar extends ProgressBar {

    /**
     * Set true each time an animation starts and cleared by reset.
     */
    public boolean animating;
    private int lastTargetProgress;
    private ObjectAnimator progressAnimator;

    public LoadingProgressBar(Context paramContext) {
        this(paramContext, null);
    }

    public LoadingProgressBar(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        // An empty animator, so reset and animateToProgress can call cancel before the first real
        // animation exists.
        this.progressAnimator = new ObjectAnimator();
    }

    public final void reset() {
        this.progressAnimator.cancel();
        setProgress(0);
        setAlpha(0.0F);
        this.lastTargetProgress = 0;
        this.animating = false;
    }
    public final void animateToProgress(int paramInt) {
        // A progress of exactly 10000 is treated as a finished run, and the next animation starts
        // from 0.
        int start = getProgress() == 10000 ? 0 : getProgress();
        int end = paramInt * 100;

        int duration =300;

        if(paramInt < 80) {
            // 动画进行中且传入值不小于上次的值
            if (animating && paramInt >= lastTargetProgress ) {
                //不过渡, 只更新lastTargetProgress
                lastTargetProgress = paramInt;
                return;
            }
            // A new crawl always goes from 0 to 8000 whatever the target, e.g. 30 and then 50
            // during the crawl only records 50, while 50 and then 30 restarts the crawl from 0.
            duration = 8000;
            end = 8000;
            start = 0;
            lastTargetProgress = paramInt;
        }

        // Shows the bar again after reset has hidden it.
        if(getAlpha() == 0) {
            setAlpha(1);
        }

        // Cancels the current animator before replacing it, so two animators never drive progress
        // at once.
        progressAnimator.cancel();
        progressAnimator = ObjectAnimator.ofInt(this, "progress", start, end);
        progressAnimator.setDuration(duration);
        progressAnimator.setInterpolator(new DecelerateInterpolator());

        // Only an exact target of 100 gets the completion listener; 99 animates to 9900 without
        // it.
        if (paramInt == 100) {
            this.progressAnimator.addListener(new ProgressCompleteListener(this));
        }
        animating = true;
        progressAnimator.start();
    }
}
