/*
 * Two concurrent maps keyed by id, one for feedbacks and one for comments. put stores an item only
 * when both the item and its id are non-null, and a later item with the same id replaces the
 * earlier one. A lookup with a null id returns null without touching the map.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The feedbacks and comments last seen in one context, by id, so a screen opened again starts from them. */
public final class FeedbackCache {
    /**
     * Reassigned on every getInstance call, always while the class lock is held.
     */
    public static ContextScopedInjection instance;
    private final Map<String, GraphQLFeedback> feedbackById = new ConcurrentHashMap<>();
    private final Map<String, GraphQLComment> commentById = new ConcurrentHashMap<>();

    public FeedbackCache(InjectorContext injectorContext) {
    }

    /** The cache of the injector's context, made on first use. */
    public static FeedbackCache getInstance(InjectorContext injectorContext) {
        synchronized (FeedbackCache.class) {
            ContextScopedInjection holder = instance = ContextScopedInjection.obtain(instance);
            try {
                // A new cache is built only when enter returns true; otherwise the one already in
                // holder.value is returned.
                if (holder.enter(injectorContext)) {
                    holder.value = new FeedbackCache((InjectorContext) holder.getScopeAwareInjector());
                }
                return (FeedbackCache) holder.value;
            } finally {
                // Runs on every path, including when the constructor throws, so each enter is
                // paired with a release.
                holder.release();
            }
        }
    }

    public final void put(GraphQLFeedback feedback) {
        if (feedback != null && feedback.getId() != null) {
            this.feedbackById.put(feedback.getId(), feedback);
        }
    }

    public final GraphQLFeedback get(String feedbackId) {
        // ConcurrentHashMap rejects null keys, so a null id is answered here with null instead of
        // reaching the map.
        return feedbackId == null ? null : this.feedbackById.get(feedbackId);
    }

    public final void put(GraphQLComment comment) {
        if (comment != null && comment.getCommentId() != null) {
            this.commentById.put(comment.getCommentId(), comment);
        }
    }

    public final GraphQLComment getComment(String commentId) {
        return commentId == null ? null : this.commentById.get(commentId);
    }
}
