/*
 * Reacts to animation state events by fading the live status view and the social player action bar
 * toward alpha 1 or 0, then running the show or hide steps. The status fade is skipped when
 * FullScreenAlphaHandler has marked the status opaque, and the action bar fade is skipped while
 * its alpha is locked. The show path raises isFadingIn. For live video, the hide path attaches the
 * plugin's animator listener before fading out, so the end of the fade can be observed.
 */
package app.livingroom;

import android.view.View;

import com.facebook.feed.video.inline.status.FullScreenLiveVideoStatusPlugin;

/**
 * Animate visibility of the live status view during fade in/out of container
 */
public final class FullScreenStatusAnimator extends VideoPlayerEventSubscriber {
  public final FullScreenLiveVideoStatusPlugin statusPlugin;
  /**
   * False by default. When true, the show and hide branches also flip the shown state of the
   * status and overlay views and, for live video, run the 500 ms fades.
   */
  public boolean animateTransitions = false;

  public FullScreenStatusAnimator(final FullScreenLiveVideoStatusPlugin plugin) {
    this.statusPlugin = plugin;
  }

  @Override
  public Class getEventType() {
    return AnimationStateEvent.class;
  }

  @Override
  public void handleEvent(Event playerEvent) {
    AnimationStateEvent event = (AnimationStateEvent) (Object) playerEvent;
    // An opaque status, set by FullScreenAlphaHandler when alpha is above 0.95, keeps its current
    // alpha instead of animating.
    if (!this.statusPlugin.isStatusOpaque) {
      this.statusPlugin.statusView.animate().alpha(event.state == VisibilityState.VISIBLE ? 1 : 0);
    }
    // While the action bar alpha is locked, the bar is left at its current alpha.
    if (!this.statusPlugin.actionBarAlphaLocked) {
      ((View) this.statusPlugin.statusView.socialPlayerActionBar).animate().alpha(
              event.state == VisibilityState.VISIBLE ? 1 : 0);
    }

    // VISIBLE shows the status and HIDDEN hides it, as the alpha above reads the state.
    switch (event.state == VisibilityState.VISIBLE ? 0 : event.state == VisibilityState.HIDDEN ? 1 : -1) {
      // Only plugins that toggle status visibility make the view VISIBLE and set its cover flag.
      // The blur reset and the shown callback run in every case.
      case 0:
        if (this.statusPlugin.togglesStatusVisibility) {
          this.statusPlugin.statusView.setVisibility(View.VISIBLE);
          this.statusPlugin.statusView.hasCover = true;
        }
        this.statusPlugin.statusView.setSkipBlurAnimation(false);
        this.statusPlugin.onStatusShown();

        // For live video, the fade-in starts at once and lasts 500 ms. The layout listener is
        // cleared first, so no completion callback fires when the fade-in ends.
        if (this.animateTransitions) {
          FullScreenLiveVideoStatusPlugin.setShown(this.statusPlugin.statusView, true);
          FullScreenLiveVideoStatusPlugin.setShown(this.statusPlugin.overlayView, true);
          // Raised before the fade so that FullScreenAnimationListener, if still attached, skips
          // its fade-out cleanup.
          this.statusPlugin.isFadingIn = true;
          if (this.statusPlugin.isLive) {
            FadeAnimator.animateVisibility(
                this.statusPlugin.statusView, true, 0L, 500L);
            ((AnimatedVisibilityLayout) this.statusPlugin.statusView.visibilityLayout)
                .listener = null;
            this.statusPlugin.statusView.animatedOut = false;
          }
        }
        break;

      // Live video keeps its view in the layout. Only non-live plugins that toggle visibility set
      // the view GONE and drop the cover.
      case 1:
        if (this.statusPlugin.togglesStatusVisibility && !this.statusPlugin.isLive) {
          this.statusPlugin.statusView.setVisibility(View.GONE);
          this.statusPlugin.statusView.hasCover = false;
        }
        this.statusPlugin.statusView.visibilityLayout.animateChildVisibility(false, 2);
        this.statusPlugin.onStatusHidden();

        if (this.animateTransitions) {
          FullScreenLiveVideoStatusPlugin.setShown(this.statusPlugin.statusView, false);
          FullScreenLiveVideoStatusPlugin.setShown(this.statusPlugin.overlayView, false);
          // An event with keepVisible set skips the live fade-out. The listener is attached before
          // the fade starts, so the fade's completion can be observed.
          if (!event.keepVisible && this.statusPlugin.isLive) {
            ((AnimatedVisibilityLayout) this.statusPlugin.statusView.visibilityLayout)
                .listener =
                FullScreenLiveVideoStatusPlugin.getLiveVideoStatusViewAnimatorListener(
                    this.statusPlugin);
            FadeAnimator.animateVisibility(
                this.statusPlugin.statusView, false, 0L, 500L);
            this.statusPlugin.isFadingIn = false;
          }
        }
        break;

      // Any other state leaves the views where the alpha animations above put them.
      default:
        break;
    }
  }
}
