/*
 * Unsaves the story of the tapped menu item, logging the tap first with the item's index and
 * label. When the story's video was marked downloaded and has a media id, that id's record is also
 * removed from the offline video store.
 */
package app.livingroom;

import android.view.MenuItem;

/**
 * The unsave item of a story's menu: unsaves the story and, when its video is kept offline or
 * downloading, drops that too.
 */
public final class CheckableClickListener implements MenuItem.OnMenuItemClickListener {
    private final StoryMenuHost host;
    private final FeedProps props;
    private final String mediaId;
    private final boolean isDownloaded;
    private final String menuString;
    private final int index;

    public CheckableClickListener(StoryMenuHost host, FeedProps props, String mediaId, boolean isDownloaded, String menuString, int index) {
        this.host = host;
        this.props = props;
        this.mediaId = mediaId;
        this.isDownloaded = isDownloaded;
        this.menuString = menuString;
        this.index = index;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.host.logItemClicked(this.props, this.index, this.menuString);
        // Passing false makes the saver unsave the story rather than save it.
        StorySaver.saveFeedProps(new StorySaver(this.host.userContext.scopeAwareInjector), this.props, false, "story_menu", "menu", new NoOpSaveListener());
        // A story without a media id has no record to remove, so only the unsave runs.
        if (this.isDownloaded && this.mediaId != null) {
            OfflineVideoStore store = (OfflineVideoStore) ServiceLocator.getService(10, 33708, this.host.userContext);
            // Holding the store's monitor keeps this removal from interleaving with other code
            // that locks the store.
            synchronized (store) {
                store.records.remove(this.mediaId);
            }
        }
        // True marks the click as handled.
        return true;
    }
}
