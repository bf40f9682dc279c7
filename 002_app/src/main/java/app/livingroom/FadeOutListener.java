/*
 * At the end of a fade-out, sets the alert's Litho view to GONE before notifying the listener. A
 * listener that shows a new alert therefore already sees the view as not visible.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeOutListener extends AnimatorListenerAdapter {
  public final AlertView view;

  public FadeOutListener(AlertView alertView) {
    this.view = alertView;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    this.view.lithoView.setVisibility(View.GONE);
    AlertListener alertListener = this.view.listener;
    if (alertListener != null) {
      alertListener.onHidden();
    }
  }
}
