package app.livingroom;

import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.FeedUnit;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the optimistic publish state of the stories the viewer posts, by story id, from the moment
 * the composer builds the story until the server's answer replaces it. Stories it never published
 * have no optimistic state (NONE).
 */
public final class FeedStoryPublisher {
    private static volatile FeedStoryPublisher instance;

    private final ConcurrentHashMap<String, GraphQLFeedOptimisticPublishState> publishStates = new ConcurrentHashMap<>();

    public static FeedStoryPublisher getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (FeedStoryPublisher.class) {
                if (instance == null) {
                    instance = new FeedStoryPublisher();
                }
            }
        }
        return instance;
    }

    public static FeedStoryPublisher create(InjectorLike injector) {
        return getInstance(injector);
    }

    /** The story's cache id, else its id. */
    public static String getStoryId(Object story) {
        if (!(story instanceof FeedUnit)) {
            return null;
        }
        FeedUnit unit = (FeedUnit) story;
        return unit.getCacheId() != null ? unit.getCacheId() : unit.getId();
    }

    public void publish(Object story, GraphQLFeedOptimisticPublishState state) {
        String storyId = getStoryId(story);
        if (storyId != null) {
            publishStates.put(storyId, state);
        }
    }

    public GraphQLFeedOptimisticPublishState getPublishState(Object story) {
        String storyId = getStoryId(story);
        GraphQLFeedOptimisticPublishState state = storyId == null ? null : publishStates.get(storyId);
        return state != null ? state : GraphQLFeedOptimisticPublishState.NONE;
    }

    public GraphQLFeedOptimisticPublishState getOptimisticState(Object story) {
        return getPublishState(story);
    }

    /** A story still on its way to the server (posting or pending) may not be acted on as a posted one yet. */
    public boolean isRestricted(Object story) {
        GraphQLFeedOptimisticPublishState state = getPublishState(story);
        return state == GraphQLFeedOptimisticPublishState.POSTING || state == GraphQLFeedOptimisticPublishState.PENDING;
    }

    /** A posted story the viewer deleted before it went through is hidden from the feed. */
    public boolean isHidden(Object story) {
        return getPublishState(story) == GraphQLFeedOptimisticPublishState.DELETED;
    }
}
