/*
 * Handles responses to ReplayCommentLoader's NEXT request: pinned comment nodes go to the
 * presenter, and parsed items go to the listener. Results are ignored when there is no listener,
 * or when nextFetch is null or cancelled.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

import java.util.LinkedList;

public final class ReplayNextCallback extends FailureHandler {
   public final ReplayCommentLoader loader;

   public ReplayNextCallback(ReplayCommentLoader loader2) {
      this.loader = loader2;
   }

   public final void onSuccess(Object o) {
      GraphQLResult result = (GraphQLResult) o;
      if (this.loader.listener == null) {
         return;
      }
      if (this.loader.nextFetch == null || this.loader.nextFetch.isCancelled()) {
         return;
      }

      ImmutableList comments = ReplayCommentLoader.getCommentNodes(result);
      if (this.loader.presenter != null && comments != null) {
         // Passes false and -1 where ReplayPreviousCallback passes true and its stored position.
         this.loader.presenter.enqueuePinnedComments(comments, false, -1);
      }

      LinkedList items = ReplayCommentLoader.getCommentItems(result);
      // Items arrive in response order and may be null. The flag false separates these deliveries
      // from the earlier-page ones.
      this.loader.listener.onItemsLoaded(LiveEventType.LIVE_COMMENT_EVENT, items, false);
   }

   public final void handleFailure(Throwable th) {
      if (this.loader.listener != null && this.loader.nextFetch != null && !this.loader.nextFetch.isCancelled()) {
         this.loader.listener.onLoadFailed(LiveEventType.LIVE_COMMENT_EVENT, th, false);
      }
   }
}
