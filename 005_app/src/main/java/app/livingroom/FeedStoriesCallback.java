/*
 * Listens to the stories feed for a StoryBucketController and turns each fetched page into buckets
 * for it. A fetch is parsed edge by edge into the owner's prependedBuckets. After that, the owner
 * is either refreshed, or the feed is reloaded or marked ended when nothing parsed. Every other
 * listener callback does nothing.
 */
package app.livingroom;

import com.facebook.api.feed.FetchFeedResult;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class FeedStoriesCallback implements FeedStoriesListener {
    public StoryBucketController owner;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    /**
     * Acts only while the owner has a refresh callback. Without one, the page is ignored and
     * prependedBuckets keeps its old value.
     */
    @Override
    public final void onFeedFetched(boolean isPaused, FetchFeedResult fetchFeedResult, Integer storiesTimestamp, String direction, int stalenessMode) {
        if (this.owner.refreshCallback != null) {
            StoryBucketController storyBucketController = this.owner;
            Iterator it = ((ImmutableList) fetchFeedResult.edges).iterator();
            ImmutableList.Builder builder = new ImmutableList.Builder();
            while (it.hasNext()) {
                // parseFeedUnit returns null for unit types it does not know, so those edges add
                // nothing.
                ImmutableList parseFeedUnit = StoryBucketController.parseFeedUnit(storyBucketController, ((GraphQLFeedUnitEdge) it.next()).getNode());
                if (parseFeedUnit != null) {
                    builder.addAll(parseFeedUnit);
                }
            }
            // selectBuckets appends this list once and then sets it back to null.
            storyBucketController.prependedBuckets = builder.build();
            if (this.owner.prependedBuckets.isEmpty()) {
                // An empty page means no more units, so the end is marked and no footer will be
                // added.
                if (fetchFeedResult.edges.isEmpty()) {
                    this.owner.isEndOfFeed = true;
                    StoryBucketController.requestRefresh(this.owner);
                    return;
                }
                // Units arrived but none became buckets, so the feed is reloaded rather than
                // refreshed with nothing new.
                FeedController feedController = this.owner.feedController;
                if (feedController != null) {
                    feedController.reload();
                }
                return;
            }
            // Buckets were found and more may follow, so the next selectBuckets adds a footer
            // item.
            this.owner.isEndOfFeed = false;
            StoryBucketController.requestRefresh(this.owner);
        }
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onDataChanged(FeedDataChange feedDataChange) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onFailure(Throwable th, FeedFetchDirection feedFetchDirection) {
    }

    @Override
    public final void onPrefetchChanged(boolean z) {
    }

    @Override
    public final void onLoadFinished() {
    }

    @Override
    public final void onLoadError() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
    }

    @Override
    public final void refresh() {
    }

    public FeedStoriesCallback() {
    }

    /**
     * owner must be set before any fetch arrives, because onFeedFetched reads it without a check.
     */
    public FeedStoriesCallback(StoryBucketController storyBucketController) {
        this();
        this.owner = storyBucketController;
    }
}
