/*
 * Viewport listener that records sponsored stories seen in feed into RecentStoryCache. Each entry
 * is keyed by story id and holds the FEED surface and the current time. These entries let other
 * surfaces, such as AdBucketParser's check, skip ads the viewer just saw. Only onItemViewed does
 * work; the other callbacks are empty and shouldTrack returns false.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphql.model.Sponsorable;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.ContextScoped;

import java.util.Map;

@ContextScoped
public final class FeedStoryRecorder implements FeedViewportListener {
    public static ContextScopedInjection instance;
    private ScopeSnapshot provider;

    public FeedStoryRecorder(InjectorContext injector) {
        this.provider = new ScopeSnapshot(3, injector);
    }

    @Override
    public void onItemViewed(Object item) {
        // With AdConfig disabled, this path records nothing, so RecentStoryCache gains no feed
        // entries from it.
        if (!((AdConfig) ServiceLocator.getService(2, 24685, provider)).enabled) {
            return;
        }
        Sponsorable sponsorable = ViewportFilter.toSponsorable(item);
        if (sponsorable == null) { return; }
        if (sponsorable instanceof GraphQLStory) {
            GraphQLStory story = (GraphQLStory) sponsorable;
            // Only stories with a sponsored impression and a non-null id are recorded.
            if (story.hasSponsoredImpression()) {
                GQLTypeModelWTreeShape1S0000000 tree = story.getTreeModel();
                if (tree != null) {
                    String storyId = tree.getStringValue(23);
                    if (storyId == null) { return; }
                    SurfaceEntry entry = new SurfaceEntry(
                        Surface2.FEED, 
                        ((Clock4) ServiceLocator.getService(1, 10, provider)).now()
                    );
                    RecentStoryCache cache = (RecentStoryCache) ServiceLocator.getService(0, 33254, provider);
                    if (storyId != null && entry.surface != null) {
                        // Locks the cache itself, matching RecentStoryCache's synchronized(this)
                        // reads. put replaces any earlier entry for the same id, which refreshes
                        // its timestamp.
                        synchronized (cache) {
                            Map map = (Map) cache.storiesBySurface.get(entry.surface);
                            map.put(storyId, entry);
                        }
                    }
                }
            }
        }
    }

    @Override public void onItemAppeared(ScrollableItemListFeedUnit unit, int index) {}
    @Override public void onItemDisappeared(ScrollableItemListFeedUnit unit, int index) {}
    @Override public void onItemMoved(ListProxy list, Object item, int from, int to) {}
    @Override public void onItemRemoved(Object item) {}
    @Override public void onItemBound(ListProxy list, Object item, int position) {}
    @Override public void onKeyChanged(String s) {}
    @Override public boolean shouldTrack(Object unit) { return false; }
}
