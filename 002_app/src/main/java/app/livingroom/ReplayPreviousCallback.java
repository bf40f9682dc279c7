/*
 * Handles responses to ReplayCommentLoader's PREVIOUS request. It mirrors ReplayNextCallback but
 * marks deliveries true and carries the position that fetchBefore requested.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.LinkedList;

public final class ReplayPreviousCallback extends FailureHandler {
   public final ReplayCommentLoader loader;
   public final int position;

   public ReplayPreviousCallback(ReplayCommentLoader loader, int position) {
      this.loader = loader;
      this.position = position;
   }

   public final void onSuccess(Object o) {
      GraphQLResult result = (GraphQLResult) o;
      if (this.loader.listener == null) {
         return;
      }
      if (this.loader.previousFetch == null || this.loader.previousFetch.isCancelled()) {
         return;
      }

      ImmutableList comments = ReplayCommentLoader.getCommentNodes(result);
      if (this.loader.presenter != null && comments != null) {
         // The position from fetchBefore is passed along with the pinned comment nodes.
         this.loader.presenter.enqueuePinnedComments(comments, true, this.position);
      }

      LinkedList items = ReplayCommentLoader.getCommentItems(result);
      if (items != null && !items.isEmpty()) {
         // Items are reversed before delivery, so a response of [a, b, c] reaches the listener as
         // [c, b, a]. Null and empty lists are passed on as they are.
         Collections.reverse(items);
      }
      this.loader.listener.onItemsLoaded(LiveEventType.LIVE_COMMENT_EVENT, items, true);
   }

   public final void handleFailure(Throwable th) {
      // Failures are reported only under the same listener and liveness checks, with the flag
      // true.
      if (this.loader.listener != null && this.loader.previousFetch != null && !this.loader.previousFetch.isCancelled()) {
         this.loader.listener.onLoadFailed(LiveEventType.LIVE_COMMENT_EVENT, th, true);
      }
   }
}
