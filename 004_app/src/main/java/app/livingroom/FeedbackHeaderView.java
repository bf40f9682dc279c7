/*
 * A header row above a story's feedback that shows who reacted, either a like button or a comment
 * count, and an optional tooltip. Each bind, through accept or onFeedbackPropsChanged, goes
 * through bindFeedback. It stores the feedback and parent story, works out actor text under two
 * gatekeeper flags, and decides whether to show the header. It then fills in the text, reactors
 * icon, like button, comment count, tooltip and container margin. alwaysShowHeader and
 * likeButtonEnabled are read during the bind, so set them first; listener and loggingParams are
 * read only when a tap or reaction arrives.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public class FeedbackHeaderView extends ContentViewBase implements FeedbackSink, PropsListener {
   /**
    * Keeps the header visible even with no feedback, no actor text or a sponsored hide.
    */
   public boolean alwaysShowHeader;
   /**
    * Set by the first bind whose story has a feedback count and never cleared, so it also shapes
    * later binds.
    */
   public TextView commentCountView;
   public FrameLayout container;
   public ScopeSnapshot injector;
   public FeedbackLoggingParams loggingParams;
   /**
    * Looked up only on a bind with no feedback count while the button is enabled; like
    * commentCountView it stays set across binds.
    */
   public LikeButtonView likeButton;
   public boolean likeButtonEnabled;
   /**
    * Null until setListener; while null, taps and reaction picks log NULL_LISTENER instead of
    * acting.
    */
   public FeedbackActions listener;
   public View.OnClickListener clickListener;
   public GraphQLFeedback feedback;
   public TextView actorTextView;
   public GraphQLStory story;
   public Provider viewerContextProvider;

   /**
    * Returns false only when actor text is present and the feedback has top reactions; an empty
    * Optional always counts as hidden.
    */
   private boolean isCountHidden(Optional actorText) {
      if(actorText.isPresent()) {
         if(((FeedbackReactionHelper)ServiceLocator.getService(4, 9514, this.injector)).hasTopReactions(this.feedback)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Ends in one of three states: a fixed prompt with clicks turned off, the bare total count, or
    * the actor text with the flyout click listener, a background and possibly an arrow.
    */
   private void setActorText(Optional actorText, FeedProps feedbackProps) {
      GraphQLTextWithEntities actorEntities;
      if(actorText.isPresent()) {
         actorEntities = (GraphQLTextWithEntities)actorText.get();
      } else {
         actorEntities = null;
      }

      int reactionCount = StoryFeedbackHelper.getReactionCount(this.feedback);
      int totalCount = StoryFeedbackHelper.getTotalCount(this.feedback);
      if(this.isCountHidden(actorText)) {
         String text = this.getResources().getString(2131832146);
         if(this.canLikeStory(this.story)) {
            // For a likeable story the reaction count swaps the prompt: 0 gives one string and any
            // positive count another, while a negative count keeps the default.
            if(reactionCount == 0) {
               text = this.getResources().getString(2131831254);
            }

            if(reactionCount > 0) {
               text = this.getResources().getString(2131831251);
            }
         }

         this.actorTextView.setText(text);
         // Clearing the listener and clickability undoes what an earlier bind's actor-text branch
         // installed.
         this.setOnClickListener(null);
         this.setClickable(false);
      } else {
         // With the button enabled, likeButton is still null only if every bind so far took the
         // comment-count branch; then the text is just the total, such as "12", with a plural
         // content description.
         if(this.likeButtonEnabled && this.likeButton == null) {
            this.actorTextView.setText(String.valueOf(totalCount));
            this.actorTextView.setContentDescription(this.getResources().getQuantityString(2131689735, totalCount, ((CountFormatter)ServiceLocator.getService(9, 33603, this.injector)).format(totalCount)));
            return;
         }

         // Nothing present returns early, so the text from any earlier bind stays.
         if(actorEntities == null) {
            return;
         }

         this.actorTextView.setText(actorEntities.BK3());
         this.actorTextView.setContentDescription(this.getResources().getString(2131831250, new Object[]{actorEntities.BK3()}));
         this.setOnClickListener(this.clickListener);
         this.setBackgroundResource(2132151143);
         // The arrow is added only when no comment count view exists; the RTL check picks one of
         // two drawables.
         if(this.commentCountView == null) {
            Drawable arrow;
            if(((RtlUtil)ServiceLocator.getService(2, 17786, this.injector)).isRtl()) {
               arrow = this.getResources().getDrawable(2132149047);
            } else {
               arrow = this.getResources().getDrawable(2132149051);
            }

            this.setRightArrowCompoundDrawable(arrow);
         }
      }

   }

   /**
    * Puts the drawable in the left slot under RTL and the right slot otherwise, clearing the other
    * three slots, so earlier compound drawables are dropped.
    */
   private void setRightArrowCompoundDrawable(Drawable drawable) {
      if(((RtlUtil)ServiceLocator.getService(2, 17786, this.injector)).isRtl()) {
         this.actorTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable)null, (Drawable)null, (Drawable)null);
      } else {
         this.actorTextView.setCompoundDrawablesWithIntrinsicBounds((Drawable)null, (Drawable)null, drawable, (Drawable)null);
      }

   }

   /**
    * Null props still run: feedback becomes null and story keeps its value from the previous bind.
    */
   public final void bindFeedback(FeedProps feedbackProps) {
      boolean hideForSponsored = false;
      GraphQLFeedback boundFeedback;
      if(feedbackProps != null) {
         boundFeedback = (GraphQLFeedback)feedbackProps.payload;
      } else {
         boundFeedback = null;
      }

      this.feedback = boundFeedback;
      boolean useStoryActorText;
      // Both flags must be on to ask for story actor text; this first result is replaced below
      // whenever the props have a parent.
      if(((GatekeeperStore)ServiceLocator.getService(7, 41425, this.injector)).getBoolean(284657547481440L) && ((GatekeeperStore)ServiceLocator.getService(7, 41425, this.injector)).getBoolean(284657548071272L)) {
         useStoryActorText = true;
      } else {
         useStoryActorText = false;
      }

      Optional actorText = ((StoryUtil)ServiceLocator.getService(0, 9602, this.injector)).getActorText(this.feedback, useStoryActorText);
      if(feedbackProps != null) {
         FeedProps parentProps = feedbackProps.parent;
         if(parentProps != null) {
            GraphQLStory parentStory = (GraphQLStory)parentProps.payload;
            this.story = parentStory;
            StoryUtil storyUtils = (StoryUtil)ServiceLocator.getService(0, 9602, this.injector);
            GraphQLFeedback currentFeedback = this.feedback;
            // With a parent, the same two flags plus a non-null, valid parent story decide the
            // mode, and actor text is fetched again with it.
            if(((GatekeeperStore)ServiceLocator.getService(0, 41425, storyUtils.injector)).getBoolean(284657547481440L) && ((GatekeeperStore)ServiceLocator.getService(0, 41425, storyUtils.injector)).getBoolean(284657548071272L) && parentStory != null) {
               if(!StoryUtil.isStoryValid(storyUtils, parentStory)) {
                  useStoryActorText = false;
               } else {
                  useStoryActorText = true;
               }
            } else {
               useStoryActorText = false;
            }

            actorText = storyUtils.getActorText(currentFeedback, useStoryActorText);
            // The sponsored hide applies only to sponsored stories whose count isCountHidden
            // reports as hidden.
            hideForSponsored = ((StoryUtil)ServiceLocator.getService(0, 9602, this.injector)).isSponsoredStory(this.story) && this.isCountHidden(actorText);
         }
      }

      GraphQLStory currentStory = this.story;
      // A feedback count wins: the comment count view is looked up, otherwise the like button if
      // enabled; only one lookup happens per bind.
      if(currentStory != null && StoryUtil.hasFeedbackCount(currentStory)) {
         this.commentCountView = (TextView)ViewFinder2.findViewById(this, 2131299157);
         this.commentCountView.setVisibility(View.VISIBLE);
      } else if(this.likeButtonEnabled) {
         this.likeButton = (LikeButtonView)ViewFinder2.findViewById(this, 2131299152);
         LikeButtonView button = this.likeButton;
         // Fails fast if the inflated layout has no like button view.
         Preconditions.checkNotNull(button);
         button.setVisibility(View.VISIBLE);
      }

      boolean showHeader;
      // Example: with no actor text and alwaysShowHeader false, the header shows only if a comment
      // count view has been found; with alwaysShowHeader true it always shows.
      if((this.feedback == null || !actorText.isPresent() || hideForSponsored) && !this.alwaysShowHeader) {
         if(this.commentCountView != null) {
            showHeader = true;
         } else {
            showHeader = false;
         }
      } else {
         showHeader = true;
      }

      if(showHeader) {
         this.setActorText(actorText, feedbackProps);
         ReactorsExtractor reactorsExtractor = (ReactorsExtractor)ServiceLocator.getService(1, 17968, this.injector);
         GraphQLFeedback reactorsFeedback = this.feedback;
         TextView reactorsTextView = this.actorTextView;
         ImmutableList reactors = reactorsExtractor.getReactors(reactorsFeedback);
         // No reactors clears all four compound drawables, including an arrow setActorText may
         // have just set.
         if(reactors.isEmpty()) {
            reactorsTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            reactorsTextView.setTypeface(Typeface.DEFAULT);
         } else {
            // Bold is applied on top of the current typeface.
            reactorsTextView.setTypeface(reactorsTextView.getTypeface(), Typeface.BOLD);
            ReactorsIconDrawable reactorsIcon = (ReactorsIconDrawable)reactorsExtractor.drawableProvider.get();
            reactorsIcon.setReactors(reactors);
            // The current drawables are read back so the other slots, including the arrow, survive
            // next to the icon.
            Drawable[] compoundDrawables = reactorsTextView.getCompoundDrawables();
            // the reactors icon goes on the side opposite the arrow
            if(((RtlUtil)ServiceLocator.getService(0, 17786, reactorsExtractor.injector)).isRtl()) {
               reactorsTextView.setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], reactorsIcon, compoundDrawables[3]);
            } else {
               reactorsTextView.setCompoundDrawablesWithIntrinsicBounds(reactorsIcon, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
            }
         }

         // The like button is wired only when the props carry feedback, the button exists, AI3()
         // holds and no comment count view exists; this.feedback is the same payload, set at the
         // start of the bind.
         if(feedbackProps != null && feedbackProps.payload != null && this.likeButton != null && this.feedback.AI3() && this.commentCountView == null) {
            this.likeButton.setReaction(FeedbackReaction.getReactionCount((GraphQLFeedback)feedbackProps.payload));
            if(this.canLikeStory(this.story)) {
               // A likeable story overrides the reaction taken from the feedback with 13.
               this.likeButton.setReaction(13);
            }

            ReactionsFooterInteractionLogger footerLogger = ((APAProviderShape0S0000000)ServiceLocator.getService(8, 26788, this.injector)).A1O(null, ((GraphQLFeedback)feedbackProps.payload).AI0(), "story_feedback_flyout");
            LikeButtonView button = this.likeButton;
            button.footerLogger = footerLogger;
            // New click and reaction listeners are made each bind so they capture this bind's
            // props.
            button.setOnClickListener(new FeedbackHeaderClickListener(this, feedbackProps));
            button = this.likeButton;
            button.reactionListener = new ReactionMutateListener2(this, feedbackProps);
            button.reactorsDrawable = ((DrawableLoader)ServiceLocator.getService(3, 25336, this.injector)).getReactorsDrawable(((GraphQLFeedback)feedbackProps.payload).AHy());
         }

         if(this.commentCountView != null) {
            // Example: 3 comments are formatted by CountFormatter, then used as the plural
            // quantity and as the format argument; the click listener gets the raw 3.
            int commentCount = StoryUtil.getCommentCount(this.story);
            String formattedCount = ((CountFormatter)ServiceLocator.getService(9, 33603, this.injector)).format(commentCount);
            String quantityString = this.getResources().getQuantityString(2131689741, commentCount, new Object[]{formattedCount});
            this.commentCountView.setText(quantityString);
            this.commentCountView.setOnClickListener(new CommentCountClickListener(this, commentCount));
         }

         this.setVisibility(View.VISIBLE);
         StoryUtil nuxStoryUtils = (StoryUtil)ServiceLocator.getService(0, 9602, this.injector);
         GraphQLStory nuxStory = this.story;
         boolean showNux;
         // The tooltip needs the first flag, a non-empty gatekeeper string that
         // LikeButtonNuxTrigger also uses as its title, a non-null story whose AHa() feedback is
         // valid, and a valid story.
         if(((GatekeeperStore)ServiceLocator.getService(0, 41425, nuxStoryUtils.injector)).getBoolean(284657547481440L) && !StringUtil.isNullOrEmpty(((GatekeeperStore)ServiceLocator.getService(0, 41425, nuxStoryUtils.injector)).getString(1153769112107811261L)) && nuxStory != null && StoryUtil.isFeedbackValid(nuxStoryUtils, nuxStory.AHa())) {
            if(StoryUtil.isStoryValid(nuxStoryUtils, nuxStory)) {
               showNux = true;
            } else {
               showNux = false;
            }
         } else {
            showNux = false;
         }

         if(showNux) {
            TextView nuxAnchor = this.actorTextView;
            // The id has to match LikeButtonNuxTrigger.getInterstitialId; a null lookup means no tooltip.
            LikeButtonNuxTrigger nuxTrigger = ((ActionRunner)ServiceLocator.getService(5, 27380, this.injector)).getCachedModel("7390", LikeButtonNuxTrigger.class);
            if(nuxTrigger != null) {
               ((NuxManager)ServiceLocator.getService(6, 10485, this.injector)).show(this.getContext(), LikeButtonNuxTrigger.LIKE_NUX_TRIGGER, LikeButtonNuxTrigger.class, nuxAnchor);
            }
         }

         if(this.commentCountView == null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.container.getLayoutParams();
            int margin = this.getResources().getDimensionPixelSize(2132082729);
            // Both the right margin and the end margin are set, so the gap sits on the trailing
            // side in either layout direction.
            layoutParams.setMargins(0, 0, margin, 0);
            layoutParams.setMarginEnd(margin);
            this.container.setLayoutParams(layoutParams);
         }
      } else {
         // Hiding leaves the text and listeners from an earlier bind as they were.
         this.setVisibility(View.GONE);
      }
   }

   /**
    * Likeable means a non-null story that has an attachment and isn't sponsored, seen from a
    * viewer context that isn't a page context; XOR with true negates that flag.
    */
   public final boolean canLikeStory(GraphQLStory story) {
      boolean canLike;
      if(story != null && StoryAttachmentFinder.hasAttachment(story) && !((StoryUtil)ServiceLocator.getService(0, 9602, this.injector)).isSponsoredStory(story)) {
         canLike = ((ViewerContext)this.viewerContextProvider.get()).mIsPageContext ^ true;
      } else {
         canLike = false;
      }

      return canLike;
   }

   public final void accept(Object item) {
      this.bindFeedback((FeedProps)item);
   }

   /** The feedback screen hands the header its props each time it binds its feedback. */
   public final void onFeedbackPropsChanged(FeedProps feedbackProps) {
      this.bindFeedback(feedbackProps);
   }

   public void setAlwaysShowHeader(boolean alwaysShowHeader) {
      this.alwaysShowHeader = alwaysShowHeader;
   }

   /**
    * Changes the visibility only of a button already found, with 0 being VISIBLE and 8 GONE;
    * before that, the flag only affects the next bind.
    */
   public void setEnableLikeButton(boolean enabled) {
      this.likeButtonEnabled = enabled;
      if(this.likeButton != null) {
         short visibility = 8;
         LikeButtonView button = this.likeButton;
         if(enabled) {
            visibility = 0;
         }

         button.setVisibility(visibility);
      }

   }

   public void setFeedbackLoggingParams(FeedbackLoggingParams loggingParams) {
      this.loggingParams = loggingParams;
   }

   public void setListener(FeedbackActions listener) {
      this.listener = listener;
   }

   public FeedbackHeaderView(Context context) {
      this(context, (AttributeSet)null);
   }

   public FeedbackHeaderView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   /**
    * Both shorter constructors end here; the layout is inflated and its text and container views
    * are looked up once, with the like button enabled by default.
    */
   public FeedbackHeaderView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.likeButtonEnabled = true;
      ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
      this.injector = new ScopeSnapshot(12, serviceLocator);
      this.viewerContextProvider = ProviderFactory2.get(17122, serviceLocator);
      this.setContentView(2132279628);
      this.actorTextView = (TextView)ViewFinder2.findViewById(this, 2131299155);
      this.container = (FrameLayout)ViewFinder2.findViewById(this, 2131299150);
      this.clickListener = new FeedbackFlyoutClickListener(this);
      // Starts GONE so nothing shows until a bind decides to.
      this.setVisibility(View.GONE);
   }
}
