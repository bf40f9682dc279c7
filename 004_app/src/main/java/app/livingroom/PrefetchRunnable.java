package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Run on the executor when a header's subtitle opens its fallback page: the story it is for and
 * the helper the page's data is prefetched through.
 */
public final class PrefetchRunnable implements Runnable {
    public final FeedProps feedProps;
    public final PrefetchHelper prefetchHelper;
    public String prefetchedStoryId;

    public PrefetchRunnable(FeedProps feedProps, PrefetchHelper prefetchHelper) {
        this.feedProps = feedProps;
        this.prefetchHelper = prefetchHelper;
    }

    @Override
    public void run() {
        Object story = this.feedProps == null ? null : this.feedProps.story;
        this.prefetchedStoryId = story instanceof GraphQLStory ? ((GraphQLStory) story).getId() : null;
    }
}
