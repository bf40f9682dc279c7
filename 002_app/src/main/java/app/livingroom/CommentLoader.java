/*
 * Base for three loaders that fetch live events through GraphQL and report them to a
 * CommentLoadListener. Each method checks the runtime type and runs the branch for CommentFetcher,
 * ReplayCommentLoader or, by elimination, AnnouncementFetcher2. A fetch builds a parameter shape,
 * executes it, stores the returned future in a field and then attaches a callback on the loader's
 * executor. The range and replay callbacks check those fields to drop results of cancelled
 * fetches. isFetching reads the same fields, and cancelFetches cancels them.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedList;

public abstract class CommentLoader {
   /**
    * The callbacks and the announcement branch skip delivery while this is null.
    */
   public CommentLoadListener listener;
   public String videoId;

   /**
    * Cancels in-flight futures without interrupting them. A cancelled future counts as done, so
    * isFetching returns false afterwards. The range and replay callbacks see isCancelled and
    * discard any late result.
    */
   public final void cancelFetches() {
      if (this instanceof CommentFetcher) {
         CommentFetcher commentFetcher2 = (CommentFetcher)this;
         if (commentFetcher2.secondaryFuture != null) {
            commentFetcher2.secondaryFuture.cancel(false);
         }
         ListenableFuture listenableFuture5 = commentFetcher2.pendingFuture;
         if (listenableFuture5 != null) {
            listenableFuture5.cancel(false);
         }
      } else if (this instanceof ReplayCommentLoader) {
         // The cancelled futures stay in their fields, so the replay callbacks can still find them
         // and see that they are cancelled.
         ReplayCommentLoader commentFetcher2 = (ReplayCommentLoader)this;
         if (commentFetcher2.nextFetch != null) {
            commentFetcher2.nextFetch.cancel(false);
         }
         ListenableFuture listenableFuture5 = commentFetcher2.previousFetch;
         if (listenableFuture5 != null) {
            listenableFuture5.cancel(false);
         }
      } else {
         // Any other subclass is treated as AnnouncementFetcher2. Only this branch nulls its
         // future and clears the version set, so a second call does nothing.
         AnnouncementFetcher2 announcementFetcher = (AnnouncementFetcher2)this;
         if (announcementFetcher.fetchFuture != null) {
            announcementFetcher.fetchFuture.cancel(false);
            announcementFetcher.fetchFuture = null;
            announcementFetcher.announcementVersions.clear();
         }
      }
   }

   /**
    * Requests the page before position i. For the comment and replay branches, the future is
    * stored in its field before the callback is attached. The callback therefore already sees this
    * request in the field when it runs. Any earlier future in that field is replaced without being
    * cancelled.
    */
   public final void fetchBefore(int i) {
      if (this instanceof CommentFetcher) {
         CommentFetcher commentFetcher = (CommentFetcher)this;
         GQSQStringShape0S0000000_0 params = new GQSQStringShape0S0000000_0(246);
         params.A0J(commentFetcher.queue.isLiveCommentTranslationEnabled(), 68);
         // Slot indices are positional in shape 246, so renumbering or reordering them changes the
         // query that is sent. Here i fills slots 1 and 6, and a fixed 0 fills slot 0.
         params.A0F(0L,0);
         params.A0F(i,1);
         params.A0F(i,6);
         params.A0E(30,10);
         params.A0H(commentFetcher.videoId, 112);
         params.A0J(commentFetcher.featureStore.isLiveCommentTranslationEnabled(), 66);
         CommentCallback2 commentCallback = new CommentCallback2(commentFetcher, i);
         commentFetcher.userLookup.addCommonArgs(params, VisibilityState2.DEFAULT_STATE);
         commentFetcher.userLookup.addTrackingArgs(params, VisibilityState2.DEFAULT_STATE);
         commentFetcher.pendingFuture = commentFetcher.liveStore.execute(GraphQLRequest.build(params));
         FutureCallbacks.addCallback(commentFetcher.pendingFuture, commentCallback, commentFetcher.executor);
      } else if (this instanceof ReplayCommentLoader) {
         ReplayCommentLoader commentFetcher2 = (ReplayCommentLoader)this;
         GQSQStringShape0S0000000_0 params2 = new GQSQStringShape0S0000000_0(309);
         params2.A0H(commentFetcher2.endCursor, 60);
         params2.A0H(commentFetcher2.startCursor, 30);
         // Direction literal in slot 39. fetchAfter sends NEXT in the same slot, with the same two
         // cursors.
         params2.A0H("PREVIOUS", 39);
         params2.A0F(i,4);
         params2.A0F(i,0);
         params2.A0F(i,6);
         params2.A0E(30,55);
         params2.A0J(commentFetcher2.sessionProvider.isLiveCommentTranslationEnabled(), 66);
         // The position goes to ReplayPreviousCallback, which hands it to the presenter along with
         // the pinned comment nodes.
         ReplayPreviousCallback previousCallback = new ReplayPreviousCallback(commentFetcher2, i);
         commentFetcher2.queryFlagger.addCommonArgs(params2, VisibilityState2.DEFAULT_STATE);
         commentFetcher2.queryFlagger.addTrackingArgs(params2, VisibilityState2.DEFAULT_STATE);
         commentFetcher2.previousFetch = commentFetcher2.graphQlClient.execute(GraphQLRequest.build(params2));
         FutureCallbacks.addCallback(commentFetcher2.previousFetch, previousCallback, commentFetcher2.executor);
      } else {
         AnnouncementFetcher2 announcementFetcher = (AnnouncementFetcher2)this;
         // Announcements make no request here: the listener at once gets an empty list, with the
         // flag set to true.
         if (announcementFetcher.listener != null) {
            announcementFetcher.listener.onItemsLoaded(LiveEventType.LIVE_ANNOUNCEMENT_EVENT, new LinkedList(), true);
         }
      }
   }

   /**
    * For comments and replay comments, this requests the page after position i, with i2 as a
    * second value. For announcements, i is stored as announcementCount and subtracted from the
    * clock for watch_time, and i2 is unused.
    */
   public final void fetchAfter(int i, int i2) {
      if (this instanceof CommentFetcher) {
         CommentFetcher commentFetcher = (CommentFetcher)this;
         GQSQStringShape0S0000000_0 params = new GQSQStringShape0S0000000_0(247);
         params.A0J(commentFetcher.queue.isLiveCommentTranslationEnabled(), 68);
         params.A0F(i,0);
         params.A0F(i2,6);
         // Derived values: with i = 100 and i2 = 20, slot 1 gets 120, and slot 10 gets 10 (i2
         // shifted right by one, which halves it and rounds down for positive i2).
         params.A0F(i + i2,1);
         params.A0E(i2 >> 1,10);
         params.A0H(commentFetcher.videoId, 112);
         params.A0J(commentFetcher.featureStore.isLiveCommentTranslationEnabled(), 66);
         LiveCommentRangeCallback rangeCallback = new LiveCommentRangeCallback(commentFetcher);
         commentFetcher.userLookup.addCommonArgs(params, VisibilityState2.DEFAULT_STATE);
         commentFetcher.userLookup.addTrackingArgs(params, VisibilityState2.DEFAULT_STATE);
         commentFetcher.secondaryFuture = commentFetcher.liveStore.execute(GraphQLRequest.build(params));
         FutureCallbacks.addCallback(commentFetcher.secondaryFuture, rangeCallback, commentFetcher.executor);
      }
      else if (this instanceof ReplayCommentLoader) {
         ReplayCommentLoader commentFetcher2 = (ReplayCommentLoader)this;
         GQSQStringShape0S0000000_0 params2 = new GQSQStringShape0S0000000_0(309);
         params2.A0H(commentFetcher2.endCursor, 60);
         params2.A0H(commentFetcher2.startCursor, 30);
         params2.A0H("NEXT", 39);
         params2.A0F(i,4);
         params2.A0F(i,0);
         params2.A0F(i2, 6);
         // Unlike fetchBefore, this branch sends a fixed 10 and adds no common or tracking
         // arguments.
         params2.A0E(10, 55);
         params2.A0J(commentFetcher2.sessionProvider.isLiveCommentTranslationEnabled(), 66);
         ReplayNextCallback nextCallback = new ReplayNextCallback(commentFetcher2);
         // ReplayNextCallback checks nextFetch, so nextFetch is assigned before the callback is
         // attached.
         commentFetcher2.nextFetch = commentFetcher2.graphQlClient.execute(GraphQLRequest.build(params2));
         FutureCallbacks.addCallback(commentFetcher2.nextFetch, nextCallback, commentFetcher2.executor);
      }
      else {
         AnnouncementFetcher2 announcementFetcher = (AnnouncementFetcher2)this;
         // Without a video id, the error is logged and nothing else changes, including any fetch
         // already running.
         if (TextUtils.isEmpty(announcementFetcher.videoId)) {
            announcementFetcher.config.logError(StringUtil2.formatTag(AnnouncementFetcher2.TAG, "_startFetching"), "Tried to fetch without a video id.");
         } else {
            // A running fetch is cancelled first. That also clears announcementVersions, so at
            // most one announcement future is live.
            if (announcementFetcher.isFetching()) {
               announcementFetcher.cancelFetches();
            }

            announcementFetcher.announcementCount = i;
            GQSQStringShape0S0000000_0 params3 = new GQSQStringShape0S0000000_0(241);
            params3.A0H(announcementFetcher.videoId, 112);
            if (announcementFetcher.videoId2 != null) {
               params3.A0H(announcementFetcher.videoId2, 124);
            }

            // The difference is divided by 1000 before the cast to double. For example, now() =
            // 12000 and i = 10000 give 2.0.
            params3.A07("watch_time", (double)((((Clock5)ServiceLocator.getService(0, 17468, announcementFetcher.queryRunner)).now() - i) / 1000));
            announcementFetcher.fetchFuture = announcementFetcher.liveVideoStore.execute(GraphQLRequest.build(params3));
            FutureCallbacks.addCallback(announcementFetcher.fetchFuture, new AnnouncementCallback(announcementFetcher), announcementFetcher.executor);
         }
      }
   }

   /**
    * True while a tracked future is non-null and not yet done. The comment and replay branches
    * check the secondary or next future first, then the other one.
    */
   public final boolean isFetching() {
      ListenableFuture listenableFuture;
      if (this instanceof CommentFetcher) {
         CommentFetcher commentFetcher = (CommentFetcher)this;
         if (commentFetcher.secondaryFuture != null && !commentFetcher.secondaryFuture.isDone()) {
            return true;
         }
         listenableFuture = commentFetcher.pendingFuture;
      } else if (this instanceof ReplayCommentLoader) {
         ReplayCommentLoader replayCommentLoader = (ReplayCommentLoader)this;
         if (replayCommentLoader.nextFetch != null && !replayCommentLoader.nextFetch.isDone()) {
            return true;
         }
         listenableFuture = replayCommentLoader.previousFetch;
      } else {
         AnnouncementFetcher2 announcementFetcher = (AnnouncementFetcher2)this;
         // isDone() ^ true is just the negation of isDone().
         return announcementFetcher.fetchFuture == null ? false : announcementFetcher.fetchFuture.isDone() ^ true;
      }
      return listenableFuture == null ? false : listenableFuture.isDone() ^ true;
   }
}
