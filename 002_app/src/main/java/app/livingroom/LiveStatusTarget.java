package app.livingroom;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;

/** The live status plugin a status fetcher reports the video's broadcast status to. */
public final class LiveStatusTarget {
    public final LiveVideoStatusPlugin plugin;

    public LiveStatusTarget(LiveVideoStatusPlugin plugin) {
        this.plugin = plugin;
    }
}
