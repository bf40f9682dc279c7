/*
 * Runs when the status view's animated visibility change finishes. Only when no fade-in is in
 * progress does it detach itself from the layout and mark the status view as animated out.
 */
package app.livingroom;

import com.facebook.feed.video.inline.status.FullScreenLiveVideoStatusPlugin;

public final class FullScreenAnimationListener implements AnimatedVisibilityListener {
  public final FullScreenLiveVideoStatusPlugin statusPlugin;

  public FullScreenAnimationListener(final FullScreenLiveVideoStatusPlugin plugin) {
    this.statusPlugin = plugin;
  }

  @Override
  public void onChildVisibilityAnimated(AnimatedVisibilityLayout view, boolean isVisible) {
    // isFadingIn is set by FullScreenStatusAnimator on its show path, so a fade-in that finishes
    // skips this cleanup.
    if (!this.statusPlugin.isFadingIn) {
      ((AnimatedVisibilityLayout) this.statusPlugin.statusView.visibilityLayout)
          .listener = null;
      this.statusPlugin.statusView.animatedOut = true;
      this.statusPlugin.isFadingIn = false;
    }
  }
}
