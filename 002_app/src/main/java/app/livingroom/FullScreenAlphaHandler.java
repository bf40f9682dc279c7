/*
 * Subscribes to alpha update events and copies each event's alpha onto the full-screen status
 * view, recording whether the status now counts as opaque.
 */
package app.livingroom;

import com.facebook.feed.video.inline.status.FullScreenLiveVideoStatusPlugin;

public final class FullScreenAlphaHandler extends EventSubscriber {
  public final FullScreenLiveVideoStatusPlugin statusPlugin;

  public FullScreenAlphaHandler(final FullScreenLiveVideoStatusPlugin plugin) {
    this.statusPlugin = plugin;
  }

  @Override
  public Class getEventType() {
    return AlphaUpdateEvent.class;
  }

  @Override
  public void handleEvent(Event playerEvent) {
    AlphaUpdateEvent event = (AlphaUpdateEvent) playerEvent;
    this.statusPlugin.statusView.setAlpha((float) event.alpha);
    // The threshold is strict: an alpha of 0.96 marks the status opaque, while 0.95 does not.
    // FullScreenStatusAnimator skips its status fade while this flag is set.
    this.statusPlugin.isStatusOpaque = event.alpha > .95;
  }
}
