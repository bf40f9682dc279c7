/*
 * Runs when the container's slide-in ends. It starts the countdown ring, whose finish runs
 * CountdownFinishListener, and plays the processing animation. presenter.play receives the
 * previous task, and the task it returns is stored in plugin.processingTask.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideInEndListener extends AnimatorListenerAdapter {
    public final ContainerSlideInRunnable slideRunnable;

    public SlideInEndListener(ContainerSlideInRunnable containerSlideInRunnable) {
        this.slideRunnable = containerSlideInRunnable;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.slideRunnable.plugin.countdownRing.startCountdown();
        EndingCountdownPlugin endingCountdownPlugin = this.slideRunnable.plugin;
        endingCountdownPlugin.processingTask = endingCountdownPlugin.presenter.play(endingCountdownPlugin.processingTask, "end_video_processing_checkmark_sd_04");
    }
}
