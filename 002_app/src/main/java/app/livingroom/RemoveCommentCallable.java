/*
 * Removes a cached comment-create request whose result contains a given comment. After the
 * main-thread check it walks the requests in the CommentCacheController store. It considers only
 * GraphQlRequest entries for CommentCreateMutation whose result holds a comment. It removes the
 * first entry whose comment id equals the target's; if none matches, it throws
 * IllegalStateException.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;
import java.util.concurrent.Callable;

public final class RemoveCommentCallable implements Callable {
  public final GraphQLComment comment;
  public final FunnelLoggerState funnelLoggerState;

  public RemoveCommentCallable(FunnelLoggerState funnelLoggerState, GraphQLComment graphQLComment) {
    this.funnelLoggerState = funnelLoggerState;
    this.comment = graphQLComment;
  }

  @Override
  public final Object call() {
    CommentCacheController commentCacheController = (CommentCacheController) ServiceLocator.getService(9, 25139, this.funnelLoggerState.injector);
    GraphQLComment graphQLComment = this.comment;
    // The thread check runs before the store's requests are iterated.
    commentCacheController.lock.checkMainThread();
    Iterator it = commentCacheController.store.getRequests().iterator();
    boolean found = false;
    while (true) {
      if (!it.hasNext()) {
        break;
      }
      Object graphQLRequestBase = it.next();
      if (graphQLRequestBase instanceof GraphQlRequest) {
        GraphQlRequest request = (GraphQlRequest) graphQLRequestBase;
        // Entries for other query classes, and entries that are not GraphQlRequest, are skipped.
        if (request.queryClass == CommentCreateMutation.class) {
          GSTModelShape1S0000000 result = (GSTModelShape1S0000000) request.result;
          if (result == null) {
            continue;
          } else {
            GraphQLComment comment = result.getComment(2);
            if (comment == null) {
              continue;
            } else {
              String commentId = comment.getCommentId();
              // A cached comment with a null id never matches, and a target with a null id never
              // matches either.
              if (commentId != null && commentId.equals(graphQLComment.getCommentId())) {
                // Only the first match is removed, and the loop stops right after it.
                commentCacheController.store.remove(request.key);
                found = true;
                break;
              }
            }
          }
        } else {
          continue;
        }
      }
    }
    // Success returns null, so callers learn of a miss only through the exception.
    if (found) {
      return null;
    }
    throw new IllegalStateException("The comment could not be found");
  }
}
