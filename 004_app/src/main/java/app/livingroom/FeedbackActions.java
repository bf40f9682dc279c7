/*
 * Runs reactions on feedback for a fragment host. The constructor pulls every collaborator from
 * the injector context once. Each reaction call then sends the reaction to the
 * ViewerReactionController, plays an animation anchored near the story, and posts a ReactionEvent2
 * on the event bus, in that order. performReaction takes caller-supplied logging params and a
 * LikeCallback, while performCommentReaction builds comment-flyout params from the parent props
 * and uses a CommentCallback.
 */
package app.livingroom;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

public final class FeedbackActions {
   /** The negative feedback actions that take a confirming second tap, by type, with the screen each shows. */
   public static final java.util.Map guidedActions = new java.util.HashMap();

   public final ViewerContextProvider2 navigator;
   private final ActionEventBus eventBus;
   public final FeedbackLogger feedbackLogger;
   public final BaseFragment fragmentHost;
   public final IFeedIntentBuilder feedIntentBuilder;
   public final CommentErrorReporter shareHelper;
   private ScopeSnapshot injector;
   public final DrawableLoader reactionStore;
   public final SecureContextHelper secureContextHelper;
   public final StoryUtil storyHelper;
   public final ViewerContext viewerContext;

   public FeedbackActions(InjectorContext injectorContext, BaseFragment fragmentHost) {
      // The two ServiceLocator lookups in this class, at indexes 0 and 1, resolve through this
      // snapshot.
      this.injector = new ScopeSnapshot(2, injectorContext);
      this.feedIntentBuilder = IntentFactory.create(injectorContext);
      this.secureContextHelper = SecureContextHelperProvider.get(injectorContext);
      this.navigator = ViewerContextProvider2.getInstance(injectorContext);
      this.reactionStore = DrawableLoader.get(injectorContext);
      this.eventBus = ActionEventBus.create(injectorContext);
      this.shareHelper = new CommentErrorReporter(injectorContext);
      this.viewerContext = ViewerContextProvider.create(injectorContext);
      this.storyHelper = StoryUtil.getInstance(injectorContext);
      this.feedbackLogger = new FeedbackLogger(injectorContext);
      this.fragmentHost = fragmentHost;
   }

   /**
    * Animates only when the props have a parent with a payload and a reaction is given.
    * feedbackProps itself must be non-null, since its parent is read before the null check, and
    * the parent payload is cast to GraphQLStory.
    */
   private void showReactionAnimation(FeedProps feedbackProps, FeedbackReaction reaction) {
      FeedProps parentProps = feedbackProps.parent;
      if(parentProps != null) {
         Object parentPayload = parentProps.payload;
         if(parentPayload != null && feedbackProps != null && reaction != null) {
            GraphQLStory story = (GraphQLStory)parentPayload;
            // Starts from the view A0q() returns on the host fragment; if no anchor turns up on
            // the way to the root, that view is used instead.
            View rootView = ((Fragment)this.fragmentHost).A0q();
            View anchorView = null;

            // walk up from the fragment's view until an anchor view is found
            for(View current = rootView; current != null; current = (View)current.getParent()) {
               try {
                  anchorView = ViewFinder2.findViewById(current, 2131297569);
               } catch (IllegalStateException e) {
                  // not inside this view; keep walking up
               }

               if(anchorView != null) {
                  break;
               }

               // Stops once the parent is no longer a View, which is the root, so the cast in the
               // loop step never sees a non-View parent.
               if(!(current.getParent() instanceof View)) {
                  break;
               }
            }

            if(anchorView == null) {
               anchorView = rootView;
            }

            ((ReactionAnimator)ServiceLocator.getService(1, 10274, this.injector)).animate(anchorView, story, reaction.id, true);
         }
      }

   }

   /**
    * Static, so the actions object is passed in. Posts nothing when the reaction, the props or
    * their payload is null; otherwise the event's targetId is the feedback payload's AI0().
    */
   public static void postReactionEvent(FeedbackActions actions, FeedbackReaction reaction, FeedProps feedbackProps) {
      if(reaction != null && feedbackProps != null) {
         Object payload = feedbackProps.payload;
         if(payload != null) {
            ((EventBus2)actions.eventBus).post(new ReactionEvent2(((GraphQLFeedback)payload).AI0(), reaction));
         }
      }

   }

   /**
    * Used when the caller already has logging params; the payload must be a GraphQLFeedback, and
    * the animation and event run in the same call right after the request is handed to the
    * controller.
    */
   public final void performReaction(FeedProps feedbackProps, FeedbackLoggingParams loggingParams, FeedbackReaction reaction, CommentReactionCallback reactionCallback) {
      ((ViewerReactionController)ServiceLocator.getService(0, 10528, this.injector)).reactToFeedback((GraphQLFeedback)feedbackProps.payload, reaction, loggingParams, reactionCallback, new LikeCallback(this, feedbackProps));
      this.showReactionAnimation(feedbackProps, reaction);
      postReactionEvent(this, reaction, feedbackProps);
   }

   public final void performCommentReaction(FeedProps feedbackProps, FeedbackReaction reaction, CommentReactionCallback reactionCallback) {
      FeedProps parentProps = feedbackProps.parent;
      ArrayNode trackingCodes;
      // With no parent the tracking codes are an empty JSON array; otherwise ArrayNodeFactory
      // builds them from the parent props.
      if(parentProps == null) {
         trackingCodes = new ArrayNode(JsonNodeFactory.instance);
      } else {
         trackingCodes = ArrayNodeFactory.create(parentProps);
      }

      FeedbackLoggingParams loggingParams = new FeedbackLoggingParams(trackingCodes, "comment_flyout", "story_feedback_flyout");
      ((ViewerReactionController)ServiceLocator.getService(0, 10528, this.injector)).reactToFeedback((GraphQLFeedback)feedbackProps.payload, reaction, loggingParams, reactionCallback, new CommentCallback(this, feedbackProps));
      this.showReactionAnimation(feedbackProps, reaction);
      postReactionEvent(this, reaction, feedbackProps);
   }
}
