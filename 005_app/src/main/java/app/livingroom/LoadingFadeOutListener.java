/*
 * Sets the loading plugin's container to GONE when its fade-out animator either ends or is
 * cancelled, so a finished or interrupted fade does not leave a transparent but still VISIBLE
 * overlay.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class LoadingFadeOutListener extends AnimatorListenerAdapter {
  public final NonLivePreRollAdBreakLoadingPlugin mPlugin;
  public LoadingFadeOutListener(final NonLivePreRollAdBreakLoadingPlugin plugin) {
    mPlugin = plugin;
  }

  @Override
  public final void onAnimationEnd(final Animator animator) {
    if (mPlugin.container != null) {
      mPlugin.container.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onAnimationCancel(final Animator animator) {
    if (mPlugin.container != null) {
      mPlugin.container.setVisibility(View.GONE);
    }
  }
}
