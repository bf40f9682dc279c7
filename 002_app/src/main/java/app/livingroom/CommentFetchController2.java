/*
 * Fetches one comment over the network using params fixed at construction, and delivers the result
 * to the FeedbackController owner through a CommentFetchCallback. fetch() unpacks the params,
 * turns the stored ordinal back into the top-level ordering enum, and submits a
 * FetchCommentOperation to the fetch service's queue under a key built from the comment id.
 * destroy() only sets the cancelled flag, which the callback checks before reporting back.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.api.ufiservices.FetchSingleCommentParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.enums.GraphQLTopLevelCommentsOrdering;

public final class CommentFetchController2 implements CommentFetcher2 {
  private final CommentsFetcher fetchService;
  public final FeedbackController owner;
  private final FetchSingleCommentParams params;
  /**
   * Written by destroy() and read by CommentFetchCallback; volatile so a reading thread sees the
   * write.
   */
  public volatile boolean cancelled;
  private final ViewerContext viewerContext;

  public CommentFetchController2(
      InjectorContext injector,
      FetchSingleCommentParams fetchSingleCommentParams,
      ViewerContext context,
      FeedbackController feedbackController) {

    this.fetchService = CommentsFetcher.getInstance(injector);
    this.params = fetchSingleCommentParams;
    this.viewerContext = context;
    this.owner = feedbackController;
  }

  @Override
  public final void fetch(
      Context context,
      FeedbackDataHolder dataHolder,
      CommentCacheLogger eventLogger) {
    // The logger is optional; with null, no begin event is logged.
    if (eventLogger != null) {
      CommentCacheLogger.logEvent(eventLogger, "FETCH_COMMENT_FROM_NETWORK_BEGIN");
    }

    CommentsFetcher fetchController = this.fetchService;
    FetchSingleCommentParams params = this.params;
    String commentRootId = params.commentRootId;
    // feedbackId holds params.commentId, which is used both for the queue key and as the
    // operation's id.
    String feedbackId = params.commentId;
    String storyId = params.storyId;
    ViewerContext context2 = this.viewerContext;
    boolean viewPermalink = params.viewPermalink;
    boolean shouldLog = params.shouldLog;
    // orderingOrdinal must be a valid index into values(), or this throws
    // ArrayIndexOutOfBoundsException.
    GraphQLTopLevelCommentsOrdering ordering =
        GraphQLTopLevelCommentsOrdering.values()[this.params.orderingOrdinal];
    CommentFetchCallback callback = new CommentFetchCallback(this);
    fetchController.queue.submit(
        StringUtil2.prefixed("fetch_comment_", feedbackId),
        new FetchCommentOperation(
            fetchController,
            commentRootId,
            feedbackId,
            storyId,
            ordering,
            context2,
            viewPermalink,
            shouldLog),
        callback);
  }

  @Override
  public final void destroy() {
    cancelled = true;
  }
}
