package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Animation listener for the overlay fade-in. On start resets the progress bar
 * and hands the content container to the ViewFader; on end starts the progress
 * bar animation and tick timer.
 */
public final class FadeInEndListener extends AnimatorListenerAdapter {
  public final OptInPreRollPlugin plugin;

  public FadeInEndListener(OptInPreRollPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    // A missing bar skips both the progress reset and the content fade.
    ProgressBar bar = plugin.progressBar;
    if (bar == null) {
      return;
    }
    bar.setProgress(0);

    OptInPreRollPlugin p = plugin;
    ViewFader fader =
        (ViewFader) ServiceLocator.getService(2, 26076, p.serviceScope);
    View content = p.contentContainer;
    fader.fade(content, content, null, true);
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // The progress animator starts only while the break is playing.
    OptInPreRollPlugin p = plugin;
    AdBreakStateMachine2 breakState = p.adBreakState;
    if (breakState == null) {
      return;
    }
    ObjectAnimator progressAnim = p.progressAnimator;
    if (progressAnim != null && breakState.playing) {
      progressAnim.start();
    }
    // The first tick starts the delayed tick loop.
    plugin.onCountdownTick();
  }
}
