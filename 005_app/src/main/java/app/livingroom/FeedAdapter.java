package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared adapter of the stories feed: the edges the story viewer reads, the collection they
 * come from, and the selector the viewer's buckets are chosen by.
 */
public final class FeedAdapter {
    public static final Class TAG = FeedAdapter.class;
    public final InjectorLike injector;
    public final ScopeSnapshot serviceContainer;
    /** The feed view that redraws when the collection changes; null while none is attached. */
    public FeedRefreshable refreshable;
    /** Whether updated stories are checked against the version seen before. */
    public boolean debugChecks;
    public FeedUnitCollection collection;
    public StoryBucketSelector selector;
    /** Whether the adapter's edges were loaded since the collection was last set. */
    public boolean loaded;
    public final List<GraphQLFeedUnitEdge> items = new ArrayList<>();

    public FeedAdapter(InjectorLike injector) {
        this.injector = injector;
        this.serviceContainer = new ScopeSnapshot(8, injector);
    }

    /** Appends the edges not yet held, in order. */
    public final synchronized void addItems(Iterable<GraphQLFeedUnitEdge> edges) {
        for (GraphQLFeedUnitEdge edge : edges) {
            if (!this.items.contains(edge)) {
                this.items.add(edge);
            }
        }
    }
}
