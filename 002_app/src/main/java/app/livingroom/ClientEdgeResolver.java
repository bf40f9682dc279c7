package app.livingroom;

import com.facebook.graphql.model.NewsFeedEdge;

/**
 * Finds the client's copy of a story the server sent again, by the edge's debug info: in the feed
 * on screen when one is registered, else in the stored edges.
 */
public final class ClientEdgeResolver {
    public final ScopeSnapshot injector;
    /** The feed on screen, set while it is shown; callers lock on the resolver to read it. */
    public LiveFeedController liveFeedController;

    public ClientEdgeResolver(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
    }

    /** An edge is looked up in the client's copies when it names the story it stands for. */
    public static boolean shouldResolveEdge(NewsFeedEdge edge) {
        return edge.getDebugInfo() != null;
    }

    public final synchronized void setLiveFeedController(LiveFeedController liveFeedController) {
        this.liveFeedController = liveFeedController;
    }
}
