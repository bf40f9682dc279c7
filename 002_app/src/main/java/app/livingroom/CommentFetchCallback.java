/*
 * Forwards the outcome of a single-comment fetch to the fetcher's owner. On success it passes the
 * loaded comment with the comment type and 0L; on failure it passes the Throwable wrapped as a
 * ServiceException.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLComment;

public final class CommentFetchCallback extends FailureHandler {

  public final CommentFetchController2 fetcher;

  public CommentFetchCallback(CommentFetchController2 fetcher) {
    this.fetcher = fetcher;
  }

  @Override
  public final void handleSuccess(Object o) {
    GraphQLComment comment = (GraphQLComment) o;
    // destroy() on the fetcher sets cancelled, so a result that arrives after it is dropped.
    if (fetcher.cancelled) {
      return;
    }

    fetcher.owner.onCommentLoaded(comment, MediaItemType.COMMENT, 0L);
  }

  @Override
  public final void handleFailure(Throwable t) {
    if (fetcher.cancelled) {
      return;
    }

    fetcher.owner.onFetchError(ServiceException.A00(t));
  }
}
