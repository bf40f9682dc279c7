/*
 * Logs the menu click, then saves the story with a listener that does nothing with the outcome.
 * When the story's found attachment carries a video id, it also marks that video's offline record
 * as downloading and stamps it with the current time.
 */
package app.livingroom;

import android.view.MenuItem;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * The save item of a video story: saves the story and starts keeping its video for offline
 * playback (the offline store records it as downloading).
 */
public final class SaveClickHandler implements MenuItem.OnMenuItemClickListener {
    private final StoryMenuHost host;
    private final FeedProps props;
    private final View view;
    private final String fingerprint;
    private final String menuString;
    private final ReportLogger reportLogger;
    private final int index;

    public SaveClickHandler(StoryMenuHost host, FeedProps props, View view, String fingerprint, String menuString, ReportLogger reportLogger, int index) {
        this.host = host;
        this.props = props;
        this.view = view;
        this.fingerprint = fingerprint;
        this.menuString = menuString;
        this.reportLogger = reportLogger;
        this.index = index;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.host.logItemClicked(this.props, this.index, this.menuString);
        StorySaver.saveFeedProps(new StorySaver(this.host.userContext.scopeAwareInjector), this.props, true, "story_menu", "menu", new NoOpSaveListener());
        GraphQLStory story = FeedItemUtils.getStory(this.props);
        GraphQLStoryAttachment attachment = story == null ? null : StoryAttachmentFinder.findAttachment(story);
        // Any link of this chain may be null. Without a video id, nothing is written to the
        // offline store.
        if (attachment != null && attachment.AHP() != null && attachment.AHP().AId() != null) {
            OfflineVideoStore store = (OfflineVideoStore) ServiceLocator.getService(10, 33708, this.host.userContext);
            // Locking on the store keeps the read, the change and the put of the record as one
            // step against other code that locks the same store.
            synchronized (store) {
                OfflineVideoRecord record = store.getDownloadInfo(attachment.AHP().AId());
                record.state = DownloadState.DOWNLOADING;
                record.savedAtMs = System.currentTimeMillis();
                // The record goes back under its own video id, so it replaces any entry already
                // held for that id.
                store.records.put(record.videoId, record);
            }
        }
        // Returning true tells the menu that the click was handled, whether or not a video was
        // found.
        return true;
    }
}
