/*
 * Routes taps and presses on a comment (message, reactors, long press, reply, selection, tap) to
 * one of two navigation families, chosen by the runtime type of this: FeedbackFlyoutBase or
 * FeedbackCommentNavigationDelegate. Each handler tests instanceof and casts this. It then starts
 * an activity from a built intent, shows a fragment, or calls that family's static openReplies
 * with values drawn from the comment, its feedback and an optional FeedProps. The subtypes
 * FeedbackCommentNavigationDelegateB and FeedbackFlyoutBuilder skip some actions or take their own
 * route. The constructor only stores collaborators, which the handlers later read through the cast
 * reference.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.feedback.reactorslist.ReactorsListFragment;
import com.facebook.graphql.enums.GraphQLPrivateReplyStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.ufiservices.flyout.params.ProfileListParams;

/**
 * Every handler assumes a concrete subclass is either a FeedbackFlyoutBase or a
 * FeedbackCommentNavigationDelegate; any other subclass makes the cast in the first branch throw
 * ClassCastException.
 */
public abstract class CommentActionHandler {
   public Long cachedId;
   /** The group whose post the comments belong to, when the post is in a group. */
   public String groupId;
   public final Context context;
   public final CommentServicesHolder servicesHolder;
   public final TaggableComponent fragmentLauncher;
   public final String sourceName;
   public final FeedbackLoggingParams loggingParams;
   /**
    * Supplies the tagging profile for a tapped comment on the plain delegate path of
    * handleCommentTap.
    */
   public final ReplyResolver replyResolver;
   /**
    * Read in handleCommentReply, where its taggingProfile field is handed to the delegate's
    * openReplies.
    */
   public final CommentActionConfig threadKeyFactory;
   public final AnalyticsProvider intentFactory;

   /**
    * Stores references only and validates nothing, so a null collaborator surfaces later, when the
    * handler that uses it runs.
    */
   public CommentActionHandler(Context context, String sourceName, TaggableComponent fragmentLauncher, CommentActionConfig threadKeyFactory, AnalyticsProvider intentFactory, CommentServicesHolder servicesHolder, ReplyResolver replyResolver, FeedbackLoggingParams loggingParams) {
      this.context = context;
      this.sourceName = sourceName;
      this.fragmentLauncher = fragmentLauncher;
      this.threadKeyFactory = threadKeyFactory;
      this.intentFactory = intentFactory;
      this.servicesHolder = servicesHolder;
      this.replyResolver = replyResolver;
      this.loggingParams = loggingParams;
   }

   /**
    * Resolves a thread URI into an intent and starts it. For a comment eligible for private reply,
    * the intent also carries a thread key and, for one status, the comment id.
    * FeedbackCommentNavigationDelegateB does nothing here, and the two remaining paths differ only
    * in which resolver field they use.
    */
   public final void handleMessageClick(GraphQLComment comment, Context launchContext, String uriParam, String ownerId) {
      if (!(this instanceof FeedbackFlyoutBase)) {
         FeedbackCommentNavigationDelegate delegate = (FeedbackCommentNavigationDelegate)this;
         if (!(delegate instanceof FeedbackCommentNavigationDelegateB)) {
            // The format string receives uriParam first and ownerId second.
            String uri = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.THREAD_URI_FORMAT, uriParam, ownerId);
            Intent intent = delegate.uriIntentResolver.getIntentForUri(launchContext, uri);
            if (CommentPrivateReplyUtil.isPrivateReplyEligible(comment)) {
               GraphQLActor author = comment.AHW();
               if (author != null) {
                  // Both the author id and ownerId go through Long.parseLong, so a non-numeric id
                  // throws NumberFormatException and the activity is never started; a null author
                  // just leaves the thread key out.
                  intent.putExtra("thread_key", ThreadKey.A01(Long.parseLong(author.AHn()), Long.parseLong(ownerId)));
               }
               // Checked separately from eligibility: an eligible comment gets
               // private_reply_comment_id only when its status equals A02.
               if (CommentPrivateReplyUtil.getPrivateReplyStatus(comment) == GraphQLPrivateReplyStatus.A02) {
                  intent.putExtra("private_reply_comment_id", ((BaseModelWithTree)comment).AHL(2117965197, 29));
               }
            }
            delegate.secureContextHelper.startFacebookActivity(intent, launchContext);
         }
         // Returning here keeps the flyout code below for FeedbackFlyoutBase instances only.
         return;
      }
      FeedbackFlyoutBase flyout = (FeedbackFlyoutBase)this;
      String uri = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.THREAD_URI_FORMAT, uriParam, ownerId);
      Intent intent = flyout.uriIntentMapper.getIntentForUri(launchContext, uri);
      if (CommentPrivateReplyUtil.isPrivateReplyEligible(comment)) {
         GraphQLActor author = comment.AHW();
         if (author != null) {
            intent.putExtra("thread_key", ThreadKey.A01(Long.parseLong(author.AHn()), Long.parseLong(ownerId)));
         }
         if (CommentPrivateReplyUtil.getPrivateReplyStatus(comment) == GraphQLPrivateReplyStatus.A02) {
            intent.putExtra("private_reply_comment_id", ((BaseModelWithTree)comment).AHL(2117965197, 29));
         }
      }
      flyout.secureContextHelper.startFacebookActivity(intent, launchContext);
   }

   /**
    * Delegates show a reactors list fragment in place, keyed by the comment's feedback id, and
    * ignore feedProps. Flyouts instead launch a flyout intent for that feedback, with the story
    * from feedProps when one is given.
    */
   public final void handleReactorsClick(GraphQLComment comment, FeedProps feedProps) {
      if (!(this instanceof FeedbackFlyoutBase)) {
         FeedbackCommentNavigationDelegate delegate = (FeedbackCommentNavigationDelegate)this;
         // The comment must carry feedback, because its id is read on the next lines.
         GraphQLFeedback feedback = comment.AHa();
         ProfileListParamsBuilder paramsBuilder = new ProfileListParamsBuilder();
         paramsBuilder.feedbackId = feedback.AI0();
         paramsBuilder.sourceType = "story_feedback_flyout";
         paramsBuilder.launchedFromFlyout = true;
         ProfileListParams profileListParams = new ProfileListParams(paramsBuilder);
         ReactorsListFragment fragment = new ReactorsListFragment();
         Bundle arguments = new Bundle();
         arguments.putParcelable("profileListParams", profileListParams);
         ((Fragment)fragment).A1M(arguments);
         // The bundle was attached to the fragment before this call, so the fragment finds
         // profileListParams among its arguments when it is created.
         delegate.fragmentLauncher.showFragment(fragment);
         return;
      }
      FeedbackFlyoutBase flyout = (FeedbackFlyoutBase)this;
      GraphQLFeedback feedback = comment.AHa();
      GraphQLStory story = feedProps != null ? (GraphQLStory)feedProps.value : null;
      Intent flyoutIntent = flyout.flyoutIntentFactory.createFlyoutIntent(feedback, "story_feedback_flyout", FlyoutLaunchSource.DEFAULT, story);
      Intent wrappedIntent = flyout.intentDecorator.wrapIntent(flyoutIntent);
      // Starting for a result needs an Activity, so the host context is searched for one. When
      // none is found, the wrapped intent is started on hostContext instead, and no result comes
      // back.
      Activity activity = (Activity)ContextUtils.findContextOfType(flyout.hostContext, Activity.class);
      if (activity != null) {
         flyout.secureContextHelper.startFacebookActivityForResult(wrappedIntent, 45654, activity);
         return;
      }
      flyout.secureContextHelper.startFacebookActivity(wrappedIntent, flyout.hostContext);
   }

   /**
    * Opens the comment's replies with no target reply and the composer closed;
    * FeedbackCommentNavigationDelegateB and FeedbackFlyoutBuilder ignore the long press.
    */
   public final void handleCommentLongPress(GraphQLComment comment, GraphQLFeedback feedback, FeedProps feedProps, FeedbackLoggingParams params) {
      if (!(this instanceof FeedbackFlyoutBase)) {
         FeedbackCommentNavigationDelegate delegate = (FeedbackCommentNavigationDelegate)this;
         if (!(delegate instanceof FeedbackCommentNavigationDelegateB)) {
            FeedbackCommentNavigationDelegate.openReplies(delegate, comment, null, feedback, false, null, feedProps, params);
         }
      } else {
         FeedbackFlyoutBase flyout = (FeedbackFlyoutBase)this;
         if (!(flyout instanceof FeedbackFlyoutBuilder)) {
            ProfileImageSizeParams imageSize;
            // With no feedProps, both the image size and the share URL passed below are null.
            if (feedProps != null) {
               imageSize = ProfileImageSizes.getProfileImageSize((GraphQLStory)feedProps.value);
            } else {
               imageSize = null;
            }

            // The last argument is the feedback's AHP value only when includeLikeCount is set;
            // otherwise -1 is passed, whatever the feedback holds.
            FeedbackFlyoutBase.openReplies(flyout, comment, null, imageSize, feedback.AI1(), feedProps == null ? null : StoryUtil.getShareUrl((GraphQLStory)feedProps.value), false, null, params, null, null, null, false, flyout.includeLikeCount ? feedback.AHP() : -1);
         }
      }
   }

   /**
    * Unlike its siblings, this handler has no subtype that opts out: every delegate and flyout
    * opens replies with the caller's replyCommentId and openComposer flag. Only the delegate path
    * passes a tagging profile; the flyout path passes null.
    */
   public final void handleCommentReply(GraphQLComment comment, GraphQLFeedback feedback, String replyCommentId, FeedProps feedProps, FeedbackLoggingParams params, boolean openComposer) {
      if (!(this instanceof FeedbackFlyoutBase)) {
         FeedbackCommentNavigationDelegate delegate = (FeedbackCommentNavigationDelegate)this;
         FeedbackCommentNavigationDelegate.openReplies(delegate, comment, replyCommentId, feedback, openComposer, delegate.threadKeyFactory.taggingProfile, feedProps, params);
      } else {
         FeedbackFlyoutBase flyout = (FeedbackFlyoutBase)this;
         ProfileImageSizeParams imageSize;
         if (feedProps != null) {
            imageSize = ProfileImageSizes.getProfileImageSize((GraphQLStory)feedProps.value);
         } else {
            imageSize = null;
         }

         FeedbackFlyoutBase.openReplies(flyout, comment, replyCommentId, imageSize, feedback.AI1(), feedProps == null ? null : StoryUtil.getShareUrl((GraphQLStory)feedProps.value), openComposer, null, params, null, null, null, false, flyout.includeLikeCount ? feedback.AHP() : -1);
      }
   }

   /**
    * Works like the long press but targets targetComment's AHx id, so targetComment must not be
    * null on the paths that open replies.
    */
   public final void handleCommentSelection(GraphQLComment comment, GraphQLComment targetComment, GraphQLFeedback feedback, FeedProps feedProps, FeedbackLoggingParams params) {
      if (!(this instanceof FeedbackFlyoutBase)) {
         FeedbackCommentNavigationDelegate delegate = (FeedbackCommentNavigationDelegate)this;
         if (!(delegate instanceof FeedbackCommentNavigationDelegateB)) {
            FeedbackCommentNavigationDelegate.openReplies(delegate, comment, targetComment.AHx(), feedback, false, null, feedProps, params);
         }
      } else {
         FeedbackFlyoutBase flyout = (FeedbackFlyoutBase)this;
         if (!(flyout instanceof FeedbackFlyoutBuilder)) {
            ProfileImageSizeParams imageSize;
            if (feedProps != null) {
               imageSize = ProfileImageSizes.getProfileImageSize((GraphQLStory)feedProps.value);
            } else {
               imageSize = null;
            }

            FeedbackFlyoutBase.openReplies(flyout, comment, targetComment.AHx(), imageSize, feedback.AI1(), feedProps == null ? null : StoryUtil.getShareUrl((GraphQLStory)feedProps.value), false, null, params, null, null, null, false, flyout.includeLikeCount ? feedback.AHP() : -1);
         }
      }
   }

   /**
    * Four routes. FeedbackCommentNavigationDelegateB launches the reply composer directly, and
    * other delegates open replies with the composer up and a tagging profile. Flyouts other than
    * FeedbackFlyoutBuilder open replies with extra story data, while FeedbackFlyoutBuilder goes
    * through its listener's owner.
    */
   public final void handleCommentTap(GraphQLComment comment, GraphQLFeedback feedback, FeedProps feedProps, FeedbackLoggingParams params) {
      if (!(this instanceof FeedbackFlyoutBase)) {
         FeedbackCommentNavigationDelegate delegate = (FeedbackCommentNavigationDelegate)this;
         if (delegate instanceof FeedbackCommentNavigationDelegateB) {
            FeedbackCommentNavigationDelegateB delegateB = (FeedbackCommentNavigationDelegateB)delegate;
            // The comment id is passed only when the gatekeeper's shouldPassCommentId returns true
            // for this feedback; otherwise the composer gets null.
            String commentId = ((CommentGatekeepers)ServiceLocator.getService(0, 9899, delegateB.gatekeepers)).shouldPassCommentId(feedback) ? comment.AHx() : null;
            ReplyComposerLauncher.launch(delegateB.viewerContextProvider, delegateB.taggingProfileResolver.getTaggingProfile(comment), commentId);
         } else {
            FeedbackCommentNavigationDelegate.openReplies(delegate, comment, null, feedback, true, delegate.replyResolver.getTaggingProfile(comment), feedProps, params);
         }
      } else {
         FeedbackFlyoutBase flyout = (FeedbackFlyoutBase)this;
         if (!(flyout instanceof FeedbackFlyoutBuilder)) {
            GraphQLStory story;
            if (feedProps != null) {
               story = (GraphQLStory)feedProps.value;
            } else {
               story = null;
            }

            GraphQLStoryAttachment attachment;
            if (story != null) {
               attachment = StoryAttachmentFinder.getAttachment(story);
            } else {
               attachment = null;
            }

            String attachmentUrl;
            // Each link in the chain of story, attachment and AHQ is checked, so a missing one
            // yields a null URL rather than an exception.
            if (attachment != null && attachment.AHQ() != null) {
               attachmentUrl = attachment.AHQ().ASI();
            } else {
               attachmentUrl = null;
            }

            ProfileImageSizeParams imageSize;
            if (feedProps != null) {
               imageSize = ProfileImageSizes.getProfileImageSize((GraphQLStory)feedProps.value);
            } else {
               imageSize = null;
            }

            // With a story, its first actor's AHn is passed, so the story's AIo list must be
            // non-empty; without a story, the three story-derived arguments become null, null and
            // false.
            FeedbackFlyoutBase.openReplies(flyout, comment, null, imageSize, feedback.AI1(), feedProps == null ? null : StoryUtil.getShareUrl((GraphQLStory)feedProps.value), true, flyout.threadKeyFactory.getTaggingProfile(comment), params, attachmentUrl, story == null ? null : story.BLE(), story == null ? null : ((GraphQLActor)story.AIo().get(0)).AHn(), story == null ? false : story.AJE(), flyout.includeLikeCount ? feedback.AHP() : -1);
         } else {
            // A null listener makes the tap do nothing for this builder.
            ControllerRefB listener = ((FeedbackFlyoutBuilder)flyout).listener;
            if (listener != null) {
               CommentHost2 presenter = listener.owner.feedbackPresenter;
               TaggingProfile taggingProfile = ((TaggingProfileResolver)ServiceLocator.getService(41, 17615, listener.owner.injector)).getTaggingProfile(comment);
               FeedbackController owner = listener.owner;
               // The gatekeeper here is asked about the owner's feedback, not the feedback
               // argument of this method.
               ReplyComposerLauncher.launch(presenter, taggingProfile, ((CommentGatekeepers)ServiceLocator.getService(31, 9899, owner.injector)).shouldPassCommentId(owner.feedback) ? comment.AHx() : null);
               // The author is opened only after the composer launch, and only when the comment
               // has one.
               GraphQLActor author = comment.AHW();
               if (author != null) {
                  ((ActorNavigator)listener.owner.commentComposerView).openActor(author);
               }
            }
         }
      }
   }
}
