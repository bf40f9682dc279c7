/*
 * Handles the result of the request made by CommentFetcher.fetchAfter. Results and failures are
 * dropped unless secondaryFuture is set and not cancelled, so cancelFetches silences a late
 * response. On success, one branch of the response goes to the loader's sink, and a sibling branch
 * is parsed into comment items for the listener.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.LinkedList;

public final class LiveCommentRangeCallback extends FailureHandler {
   public final CommentFetcher loader;

   public LiveCommentRangeCallback(CommentFetcher loader) {
      this.loader = loader;
   }

   public final void onSuccess(Object o) {
      GraphQLResult result = (GraphQLResult)o;
      if (this.loader.secondaryFuture != null && !this.loader.secondaryFuture.isCancelled()) {
         GSTModelShape1S0000000 model;
         ImmutableList comments = null;
         if (result != null) {
            // Any level of the response may be absent. A missing level leaves comments null, and
            // then the sink is skipped.
            GSTModelShape1S0000000 result2 = (GSTModelShape1S0000000) ((GraphQLResultWrapper) (Object) result).data;
            if (result2 != null) {
               GSTModelShape1S0000000 node = result2.A8R(1658);
               if (node != null) {
                  GSTModelShape1S0000000 model2 = node.A8R(416);
                  if (model2 != null) {
                     comments = model2.A8g(393);
                  }
               }
            }
         }
         if (comments != null) {
            this.loader.sink.enqueue(comments, false, -1);
         }
         // The same path is walked again for the item list, ending at a different child node.
         LinkedList items = null;
         if (result != null) {
            model = (GSTModelShape1S0000000) ((GraphQLResultWrapper) (Object) result).data;
            if (model != null) {
               model = model.A8R(1658);
               if (model != null) {
                  model = model.A8R(416);
                  if (model != null) {
                     model = model.A8R(1688);
                     if (model != null) {
                        items = CommentFetcher.parseComments(model);
                     }
                  }
               }
            }
         }
         // The listener is called even when items is null, with the flag false, as
         // ReplayNextCallback does.
         if (this.loader.listener != null) {
            this.loader.listener.onItemsLoaded(LiveEventType.LIVE_COMMENT_EVENT, items, false);
         }
      }
   }

   @Override
   public final void handleFailure(Throwable th) {
      // Failures pass the same liveness check as results, plus a listener null check, and are
      // reported with the flag false.
      if (this.loader.secondaryFuture != null && !this.loader.secondaryFuture.isCancelled() && this.loader.listener != null) {
         this.loader.listener.onLoadFailed(LiveEventType.LIVE_COMMENT_EVENT, th, false);
      }
   }
}
