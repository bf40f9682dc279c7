/*
 * Sets the status view's rewound indicator from rewind events, unless the media carries a rewind
 * override.
 */
package app.livingroom;

import com.facebook.feed.video.inline.status.FullScreenLiveVideoStatusPlugin;
import com.facebook.graphql.model.GraphQLMedia;

public final class RewindStateHandler extends VideoPlayerEventSubscriber {
  public final FullScreenLiveVideoStatusPlugin statusPlugin;

  public RewindStateHandler(final FullScreenLiveVideoStatusPlugin plugin) {
    this.statusPlugin = plugin;
  }

  @Override
  public Class getEventType() {
    return RewindEvent.class;
  }

  @Override
  public void handleEvent(Event playerEvent) {
    RewindEvent event = (RewindEvent) (Object) playerEvent;
    GraphQLMedia media = this.statusPlugin.media;
    // With no media, or no override, the event's flag passes straight through. With an override,
    // the rewound state is cleared whatever the event says.
    if (media == null || media.getRewindOverride() == null) {
      this.statusPlugin.statusView.setIsRewound(event.isRewound);
    } else {
      this.statusPlugin.statusView.clearRewound();
    }
  }
}
