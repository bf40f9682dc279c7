/*
 * Application-wide lookup of a comment's optimistic publish state. getPublishState answers from an
 * explicit per-id map first. Without an entry, it returns PENDING if the cache provider's id set
 * holds the id, and NONE otherwise. The store registers with ListenerRegistry3 when it is created,
 * so each comment broadcast by CommentUpdateCallback removes that comment id from both maps.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLComment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class OptimisticPublishStateStore implements CommentListener3 {
    private static volatile OptimisticPublishStateStore instance;
    /**
     * Keyed by comment id, and cleared together with publishStates in onCommentRemoved.
     */
    public Map commentEntries;
    public Map<String, GraphQLFeedOptimisticPublishState> publishStates;
    private final CacheProvider cacheProvider;

    private OptimisticPublishStateStore(InjectorContext injectorContext, ListenerRegistry3 listenerRegistry3) {
        this.cacheProvider = CacheProvider.getInstance(injectorContext);
        this.commentEntries = new HashMap<>();
        this.publishStates = new HashMap<>();
        // Because registration happens in the constructor, the singleton receives broadcasts from
        // the moment it exists.
        listenerRegistry3.addListener(this);
    }

    public static final OptimisticPublishStateStore getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (OptimisticPublishStateStore.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new OptimisticPublishStateStore(applicationInjector, ListenerRegistry3.getInstance(applicationInjector));
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Example: an id missing from publishStates but present in the cache's id set gives PENDING,
     * and an id missing from both gives NONE. An explicit map entry always wins.
     */
    public final GraphQLFeedOptimisticPublishState getPublishState(String str) {
        GraphQLFeedOptimisticPublishState graphQLFeedOptimisticPublishState = this.publishStates.get(str);
        return graphQLFeedOptimisticPublishState != null ? graphQLFeedOptimisticPublishState : this.cacheProvider.state.ids.contains(str) ? GraphQLFeedOptimisticPublishState.PENDING : GraphQLFeedOptimisticPublishState.NONE;
    }

    @Override
    public final void onCommentRemoved(GraphQLComment graphQLComment) {
        String commentId = graphQLComment.getCommentId();
        // Removing an id that is not present changes nothing, so repeated broadcasts for one
        // comment have no further effect.
        this.commentEntries.remove(commentId);
        this.publishStates.remove(commentId);
    }
}
