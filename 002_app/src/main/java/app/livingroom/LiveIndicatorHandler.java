/*
 * Tracks guest live state changes on the inline status plugin, toggling whether the status view
 * counts as showing.
 */
package app.livingroom;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;

public final class LiveIndicatorHandler extends VideoPlayerEventSubscriber {
  public final LiveVideoStatusPlugin statusPlugin;

  public LiveIndicatorHandler(final LiveVideoStatusPlugin plugin) {
    this.statusPlugin = plugin;
  }

  @Override
  public Class getEventType() {
    return LiveWithGuestStateChangeEvent.class;
  }

  @Override
  public void handleEvent(Event playerEvent) {
    // cases are ordinals of the event's state
    switch (((LiveWithGuestStateChangeEvent) (Object) playerEvent).state.ordinal()) {
      // Only the showing flag is set here; no show animation runs.
      case 5:
        this.statusPlugin.statusView.isShowing = true;
        break;
      // Hides by clearing the flag and animating the child out. FullScreenLiveStatusView uses the
      // same pair of steps at construction.
      case 9:
        this.statusPlugin.statusView.isShowing = false;
        this.statusPlugin.statusView.visibilityLayout.animateChildVisibility(false, 2);
        break;
      default:
        break;
    }
  }
}
