package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The render loggers of the comments still on their way to the screen, by comment id. A mark goes
 * to every pending logger.
 */
public final class CommentRenderTracker {
    public final Map<String, CommentRenderLogger> pendingLoggers = new ConcurrentHashMap<>();

    public final void mark(String name) {
        for (CommentRenderLogger logger : this.pendingLoggers.values()) {
            logger.addMarker(name);
        }
    }

    /** The comment's pending logger, or null; remove also drops it from the pending ones. */
    public static CommentRenderLogger getLogger(CommentRenderTracker tracker, GraphQLComment comment, boolean remove) {
        String commentId = comment.getCommentId();
        if (commentId == null) {
            return null;
        }
        return remove ? tracker.pendingLoggers.remove(commentId) : tracker.pendingLoggers.get(commentId);
    }
}
