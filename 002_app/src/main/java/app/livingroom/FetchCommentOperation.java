/*
 * Wraps one comment fetch as a Callable: the constructor captures every argument, and call passes
 * them on to the fetcher.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.enums.GraphQLTopLevelCommentsOrdering;

import java.util.concurrent.Callable;

public final class FetchCommentOperation implements Callable {
    public final String cursor;
    public final String feedbackId;
    public final CommentsFetcher loader;
    public final boolean prefetch;
    public final boolean refreshFromServer;
    public final GraphQLTopLevelCommentsOrdering ordering;
    public final String storyId;
    public final ViewerContext viewerContext;

    public FetchCommentOperation(CommentsFetcher commentsFetcher, String storyId, String cursor, String feedbackId, GraphQLTopLevelCommentsOrdering ordering, ViewerContext viewerContext, boolean refreshFromServer, boolean prefetch) {
        this.loader = commentsFetcher;
        this.storyId = storyId;
        this.cursor = cursor;
        this.feedbackId = feedbackId;
        this.ordering = ordering;
        this.viewerContext = viewerContext;
        this.refreshFromServer = refreshFromServer;
        this.prefetch = prefetch;
    }

    /**
     * Forwards the captured values in the fetcher's argument order, with a fixed true between the
     * viewer context and the refresh flag, and returns the fetcher's result as is; each call makes
     * a new fetchComments call.
     */
    @Override
    public final Object call() {
        return this.loader.fetchComments(this.storyId, this.cursor, this.feedbackId, this.ordering, this.viewerContext, true, this.refreshFromServer, this.prefetch);
    }
}
