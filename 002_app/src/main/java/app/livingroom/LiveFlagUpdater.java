package app.livingroom;

import com.facebook.feed.video.inline.status.FullScreenLiveVideoStatusPlugin;
import com.facebook.graphql.model.GraphQLMedia;

/**
 * Marks the video as live once an event reports it, unless the media's live state is final.
 */
public final class LiveFlagUpdater extends EventSubscriber {
  public final FullScreenLiveVideoStatusPlugin statusPlugin;

  public LiveFlagUpdater(final FullScreenLiveVideoStatusPlugin plugin) {
    this.statusPlugin = plugin;
  }

  @Override
  public Class getEventType() {
    return LiveFlagEvent.class;
  }

  @Override
  public void handleEvent(Event playerEvent) {
    LiveFlagEvent event = (LiveFlagEvent) playerEvent;
    GraphQLMedia media = this.statusPlugin.media;
    final boolean liveStateFinal = media != null && media.isLiveStateFinal();
    if (!liveStateFinal) {
      // Once set, the flag stays set: a later event with isLive false does not clear it. If the
      // media's live state is final, nothing changes.
      this.statusPlugin.isLive = this.statusPlugin.isLive || event.isLive;
    }
  }
}
