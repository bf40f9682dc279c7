package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import android.view.View;
import com.facebook.litho.ComponentHost;

public final class FullscreenHideAnimatorListener extends AnimatorListenerAdapter {
  public final NonInterruptiveAdPortraitPlugin plugin;

  public FullscreenHideAnimatorListener(NonInterruptiveAdPortraitPlugin plugin) { this.plugin = plugin; }

  @Override
  public final void onAnimationEnd(Animator animator) {
    ComponentHost host = plugin.lithoView;
    // These steps run only while the view exists: it is hidden, its component is
    // replaced, and isHiding is cleared.
    if (host != null) {
      host.setVisibility(View.GONE);
      plugin.lithoView.setComponent((EmptyComponent) EmptyComponent.create(plugin.componentContext).component);
      plugin.isHiding = false;
    }
  }
}
