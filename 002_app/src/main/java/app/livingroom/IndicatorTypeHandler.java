/*
 * Maps guest live state changes to the commercial-break flag and the indicator type on the
 * full-screen status view.
 */
package app.livingroom;

import com.facebook.feed.video.inline.status.FullScreenLiveVideoStatusPlugin;

public final class IndicatorTypeHandler extends VideoPlayerEventSubscriber {
  public final FullScreenLiveVideoStatusPlugin statusPlugin;

  public IndicatorTypeHandler(final FullScreenLiveVideoStatusPlugin plugin) {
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
      // Clears the break flag but leaves the indicator type unchanged.
      case 5:
        this.statusPlugin.inCommercialBreak = false;
        break;
      // Entering this state sets the break flag, then switches the indicator to the
      // live-with-commercial-break variant.
      case 11:
        this.statusPlugin.inCommercialBreak = true;
        this.statusPlugin.statusView
            .setIndicatorType(LiveIndicatorType.LIVE_WITH_BROADCAST_COMMERCIAL_BREAK);
        break;
      // Clears the flag and restores the plain LIVE indicator.
      case 12:
        this.statusPlugin.inCommercialBreak = false;
        this.statusPlugin.statusView.setIndicatorType(LiveIndicatorType.LIVE);
        break;
      // Any other ordinal leaves both the flag and the indicator as they are.
      default:
        break;
    }
  }
}
