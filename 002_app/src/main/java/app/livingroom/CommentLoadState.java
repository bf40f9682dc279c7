package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphservice.interfaces.Summary;

/**
 * Where the load of a post's comments stands: the comment read from the cache and when, the one
 * from the network with its summary, and the marker the load is logged on.
 */
public final class CommentLoadState {
    public MarkerAnnotation marker;
    public GraphQLComment cachedComment;
    public GraphQLComment networkComment;
    public Summary networkSummary;
    public long startTime;
    public boolean completed;
    public String requestId;
    public String commentId;
    public String feedbackId;

    public static CommentLoadState getInstance(InjectorLike injector) {
        return new CommentLoadState();
    }
}
