/*
 * Watches the scroll state of a story's horizontal photo scroller. Only when the list comes to
 * rest under a LinearLayoutManager does it take the first fully visible position as the page. It
 * stores that page in cache under the story's id, then logs an event with the page, data's page
 * count and session id.
 */
package app.livingroom;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentContext;

/**
 * Follows the scroll of a story's photo scroller: when it comes to rest, keeps the page it rests
 * on for the story and logs the page seen.
 */
public final class HScrollEventListener extends RecyclerScrollListener {
    private static final String EVENT = "feed_photo_hscroll_scroll";

    private final ComponentContext context;
    private final GatekeeperStore gatekeepers;
    private final FeedProcessCache cache;
    private final FeedPhotoHScrollData data;

    public HScrollEventListener(ComponentContext context, GatekeeperStore gatekeepers, FeedProcessCache cache, FeedPhotoHScrollData data) {
        this.context = context;
        this.gatekeepers = gatekeepers;
        this.cache = cache;
        this.data = data;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int page = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        // findFirstCompletelyVisibleItemPosition gives -1 when no item is fully visible, so a
        // scroller at rest showing only partial pages stores and logs nothing.
        if (page < 0) {
            return;
        }
        GraphQLStory story = AttachmentSponsorship.getStory(this.data.feedProps);
        // When no story is found, the page is still stored, under a null key.
        String key = story == null ? null : story.getId();
        this.cache.putScrollerPage(key, page);
        // Logging is skipped when data has no analytics logger factory or the logger returns no
        // event.
        AnalyticsEvent3 event = this.data.analyticsLoggerFactory == null ? null : this.data.analyticsLoggerFactory.logger.newEvent(EVENT);
        if (event != null) {
            event.putString("story_id", key);
            event.putInt("page", page);
            event.putInt("page_count", this.data.pageCount);
            event.putString("session_id", this.data.sessionId);
            event.log();
        }
    }
}
