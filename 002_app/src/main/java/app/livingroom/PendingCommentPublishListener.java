/*
 * Tracks the publish lifecycle of a pending comment. Each callback pulls the comment out of the
 * result with A60(1), writes OptimisticPublishStateStore entries keyed by feedbackId, and posts an
 * event carrying the feedback's AI1 cache id. Failure marks the state A02 and may pass the
 * exception to the error handler. Queuing marks A03 and keeps a copy in a bounded
 * PendingCommentsStore for comments without photo or video, and marks A02 otherwise. Success marks
 * A04 and records the pending entry, and removal clears both maps for the key.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;

import java.util.Iterator;

public final class PendingCommentPublishListener implements CommentResultListener {
   public final PendingCommentInputEntry pendingEntry;
   public final GraphQLFeedback feedback;
   public final FeedbackController2 host;
   public final String feedbackId;

   public PendingCommentPublishListener(FeedbackController2 host, String feedbackId, PendingCommentInputEntry pendingEntry, GraphQLFeedback feedback) {
      this.host = host;
      this.feedbackId = feedbackId;
      this.pendingEntry = pendingEntry;
      this.feedback = feedback;
   }

   @Override
   public final void onFailure(Object result, ServiceException exception) {
      // The result must be a GSTModelShape1S0000000, or the cast throws before any state changes.
      GraphQLComment comment = ((GSTModelShape1S0000000)result).A60(1);
      // The error handler is skipped only for a NOT_ALLOWED error while the entry has an attachment. A
      // null exception is never handed on.
      if (exception != null && (exception.errorCode != ServiceErrorCode.NOT_ALLOWED || this.pendingEntry.attachmentId == null)) {
         ((ServiceErrorHandler)ServiceLocator.getService(10, 17265, this.host.injector)).handle(exception);
      }

      ((OptimisticPublishStateStore)ServiceLocator.getService(4, 25135, this.host.injector)).publishStates.put(this.feedbackId, GraphQLFeedOptimisticPublishState.A02);
      // The state update above and this event happen whether or not an exception was given.
      EventBus11 eventBus = (EventBus11)ServiceLocator.getService(0, 25507, this.host.injector);
      String feedbackCacheId = this.feedback.AI1();
      eventBus.post(new CommentUpdateEvent(comment, feedbackCacheId));
   }

   @Override
   public final void onQueued(Object result) {
      GraphQLComment comment = ((GSTModelShape1S0000000)result).A60(1);
      // The stored copy has its feedback replaced by one built from pendingEntry.target, while the
      // event at the end still carries the original comment.
      GQLTypeModelMBuilderShape0S0000000 commentBuilder = GQLTypeModelMBuilderShape0S0000000.A02(comment);
      GQLTypeModelMBuilderShapeCommon feedbackBuilder = GraphQLFeedback.A00();
      feedbackBuilder.A1G(this.pendingEntry.target, 5);
      commentBuilder.A1d(feedbackBuilder.A0o());
      GraphQLComment pendingComment = commentBuilder.A0n();
      Iterator iterator = ((ImmutableList)pendingComment.getAttachments()).iterator();
      // Becomes 0 as soon as a photo or video attachment is found
      int textOnly;
      // Scans attachments until the first photo or video. For [link, photo] the loop stops at the
      // photo with textOnly 0, and an empty list ends with textOnly 1.
      while (true) {
         if (!iterator.hasNext()) {
            textOnly = 1;
            break;
         }
         GraphQLStoryAttachment attachment = (GraphQLStoryAttachment)iterator.next();
         if (AttachmentUtil2.isPhoto(attachment) || AttachmentStyleChecker.isVideo(attachment)) {
            textOnly = 0;
            break;
         }
      }

      if (textOnly != 0) {
         ((OptimisticPublishStateStore)ServiceLocator.getService(4, 25135, this.host.injector)).publishStates.put(this.feedbackId, GraphQLFeedOptimisticPublishState.A03);
         PendingCommentsStore commentsStore = (PendingCommentsStore)ServiceLocator.getService(6, 25136, this.host.injector);
         // Locking the store makes the size check, eviction and add one step, so concurrent queued
         // callbacks cannot push it past the limit.
         synchronized(commentsStore) {
            // Keeps at most 10 pending comments, dropping the oldest one
            if (commentsStore.comments.size() >= 10) {
               commentsStore.comments.removeFirst();
            }
            commentsStore.comments.add(pendingComment);
         }
      } else {
         ((OptimisticPublishStateStore)ServiceLocator.getService(4, 25135, this.host.injector)).publishStates.put(this.feedbackId, GraphQLFeedOptimisticPublishState.A02);
      }

      EventBus11 eventBus = (EventBus11)ServiceLocator.getService(0, 25507, this.host.injector);
      eventBus.post(new CommentUpdateEvent(comment, this.feedback.AI1()));
   }

   @Override
   public final void onRemoved(Object result) {
      GraphQLComment comment = ((GSTModelShape1S0000000)result).A60(1);
      // A null comment skips both the state cleanup and the event.
      if (comment != null) {
         // With a non-empty feedbackId, the posted comment is a copy with feedbackId written
         // through A2X; otherwise it is posted unchanged.
         if (!StringUtil.isNullOrEmpty(this.feedbackId)) {
            GQLTypeModelMBuilderShape0S0000000 commentBuilder = GQLTypeModelMBuilderShape0S0000000.A02(comment);
            commentBuilder.A2X(this.feedbackId, 40);
            comment = commentBuilder.A0n();
         }

         OptimisticPublishStateStore stateStore = (OptimisticPublishStateStore)ServiceLocator.getService(4, 25135, this.host.injector);
         String key = this.feedbackId;
         // Both maps drop the key, undoing what onSuccess stored, so later lookups find neither a
         // state nor an entry.
         stateStore.commentEntries.remove(key);
         stateStore.publishStates.remove(key);
         EventBus11 eventBus = (EventBus11)ServiceLocator.getService(0, 25507, this.host.injector);
         eventBus.post(new CommentUpdateEvent(comment, this.feedback.AI1()));
      }

   }

   @Override
   public final void onSuccess(Object result) {
      // Unlike the other callbacks, this one also stores the pending entry and posts a
      // CommentPublishedEvent instead of a CommentUpdateEvent.
      GraphQLComment comment = ((GSTModelShape1S0000000)result).A60(1);
      ((OptimisticPublishStateStore)ServiceLocator.getService(4, 25135, this.host.injector)).publishStates.put(this.feedbackId, GraphQLFeedOptimisticPublishState.A04);
      ((OptimisticPublishStateStore)ServiceLocator.getService(4, 25135, this.host.injector)).commentEntries.put(this.feedbackId, this.pendingEntry);
      EventBus11 eventBus = (EventBus11)ServiceLocator.getService(0, 25507, this.host.injector);
      eventBus.post(new CommentPublishedEvent(comment, this.feedback.AI1()));
   }
}
