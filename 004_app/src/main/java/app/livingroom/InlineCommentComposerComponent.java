/*
 * Lays out the inline comment composer row under a feed story and handles taps on it.
 * onCreateLayout gets its collaborators from a service scope and decides whether suggestion
 * attachments take the place of the photo and sticker actions. It then nests a profile picture
 * (optionally with a presence badge), a comment text button, optional action buttons and an
 * optional suggestions component inside an outer row. Each click handler carries the feedback and
 * a position: 1 for the row, 2 for photo, 3 for sticker. onEvent uses these to attach the reply
 * launcher, log the tap, and then either pass the story to the messaging host, open comments or
 * log the inline composer. A log context derived in createInitialState lives in the state
 * container, survives transferState, and is published to descendants by populateContextChain.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLSuggestedFeedback;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.user.model.UserKey;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.BitSet;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;

public final class InlineCommentComposerComponent extends BaseComponent {

   /**
    * Default for the callerContext prop, which is passed on to the profile-picture row and the
    * suggestions component.
    */
   public static final CallerContext CALLER_CONTEXT =
           CallerContext.fromName("InlineCommentComposerComponentSpec");

   /**
    * Filled from the parent scope in setContextChain under the StoryProps key.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   public StoryProps feedbackParams;

   /**
    * Filled by setContextChain. createInitialState derives the component's own log context from
    * this value, so it must be set before that call.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   public LogContext loggingContext;

   @com.facebook.litho.annotations.Comparable(type = 13)
   public ActionContext environment;

   @com.facebook.litho.annotations.Comparable(type = 13)
   public FeedProps storyProps;

   @com.facebook.litho.annotations.Comparable(type = 13)
   public CallerContext callerContext = CALLER_CONTEXT;

   /**
    * A dimension resource id passed to paddingRes for the actions row. The ad-break parent may
    * replace it.
    */
   @com.facebook.litho.annotations.Comparable(type = 3)
   public int verticalPadding = 2132148406;

   /**
    * When false, the photo and sticker buttons are left out. onCreateLayout also forces it false
    * locally whenever suggestions exist.
    */
   @com.facebook.litho.annotations.Comparable(type = 3)
   public boolean showActions = true;

   public ScopeSnapshot scope;

   /**
    * Holds the log context that createInitialState derives. onEvent reads it to decide whether to
    * attach the reply launcher.
    */
   @com.facebook.litho.annotations.Comparable(type = 14)
   public CommentLogState stateContainer = new CommentLogState();

   public InlineCommentComposerComponent(Context context) {
      super("InlineCommentComposerComponent");
      ServiceLocator serviceLocator = ServiceLocator.get(context);
      // Service lookups in this class use slot indexes 0 through 16 against this snapshot.
      scope = new ScopeSnapshot(17, serviceLocator);
   }

   /**
    * Packs the context, feedback and tap position into the handler's args. onEvent reads args[1]
    * and args[2], and the id here matches its first case.
    */
   private static EventHandler buildClickHandler(ComponentContext
     componentContext, GraphQLFeedback feedback, int position) {
      return ComponentUtils.createEvent(componentContext, -1351902487,
        new Object[]{componentContext, feedback, position});
   }

   @Override
   public final Component onCreateLayout(ComponentContext componentContext) {
      /*
      CALLER: inject dependencies
      */
      FeedProps feedProps = this.storyProps;
      ActionContext environment = this.environment;
      CallerContext callerContext = this.callerContext;
      boolean showActions = this.showActions;
      int verticalPadding = this.verticalPadding;
   
      ScopeSnapshot scopeSnapshot = this.scope;
      ComposerStyleHelper buttonStyle = (ComposerStyleHelper) ServiceLocator.getService(
              0, 24580, scopeSnapshot);
      ServiceBundleP serviceBundleP = (ServiceBundleP) ServiceLocator.getService(
              11, 8420, scopeSnapshot);
      IneligibilityReasons ineligibilityReasons = (IneligibilityReasons) ServiceLocator.getService(3,
            9483, scopeSnapshot);
      ScopedHwyHolder scopedHwyHolder = (ScopedHwyHolder) ServiceLocator.getService(15,
              9548, scopeSnapshot);
      CountFormatter countFormatter = (CountFormatter) ServiceLocator.getService(14,
              33603, scopeSnapshot);
      FeatureGatekeeper featureGatekeeper = (FeatureGatekeeper) ServiceLocator.getService(8,
            10518, scopeSnapshot);
      ExperimentConfig3 experimentConfig = (ExperimentConfig3) ServiceLocator.getService(13,
              41425, scopeSnapshot);
      UserKey userKey = (UserKey) ServiceLocator.getService(12, 17113,
              scopeSnapshot);
      SuggestedFeedbackCache suggestedFeedbackCache = (SuggestedFeedbackCache) ServiceLocator.getService(
              10, 9543, scopeSnapshot);
      SuggestedFeedbackHolder suggestedFeedbackHolder = (SuggestedFeedbackHolder) ServiceLocator.getService(
              9, 24589, scopeSnapshot);

      StoryProps storyProps = this.feedbackParams;
   
      /*
      CALLER: get props
      */
      GraphQLFeedback feedback = ((GraphQLStory) feedProps.storyModel).getFeedback();
      
      /*
      CALLER: update reaction count
      */
      countFormatter.setCount(StoryFeedbackHelper.getReactionCount(feedback));
         
      /*
      CALLER: suggestions
      */
      ImmutableList suggestions = null;
      // Suggestions have two sources. The prompt path looks up the cache by story id. The survey
      // path takes the holder's single suggested feedback, but only for eligible stories. An empty
      // attachment list becomes null in both paths, so later code only has to check for null.
      if (featureGatekeeper.isDelightsPromptEnabled()) {
         GraphQLSuggestedFeedback suggestedFeedback =
                 suggestedFeedbackCache.getSuggestedFeedback(
                         ((GraphQLStory) feedProps.storyModel).getId());
         if (suggestedFeedback != null) {
            suggestions = suggestedFeedback.getAttachments();
            if (suggestions != null && suggestions.isEmpty()) {
               suggestions = null;
            }
         }
      } else if (featureGatekeeper.isDelightsSurveyEnabled()) {

         boolean isEligible;
         GraphQLStory story = (GraphQLStory) feedProps.storyModel;
         // A story that is not ineligible depends on one gate alone. An ineligible story is
         // eligible only if both clauses below hold. For example, an ineligible story with a share
         // URL while the first gate is open gets false, whatever the second clause gives.
         if (!ineligibilityReasons.isIneligible(feedProps)) {
            isEligible = ((ExperimentConfig3) featureGatekeeper.gatekeeper).isGateOpen(284640369643857L);
         } else {
            isEligible = (!((ExperimentConfig3) featureGatekeeper.gatekeeper).isGateOpen(284640368988489L)
                    || !StoryUtil.hasShareUrl(story) && !story.hasSponsoredImpression())
                    && (!((ExperimentConfig3) featureGatekeeper.gatekeeper).isGateOpen(284640369381710L)
                    || !SponsoredStoryUtils.isSponsoredEligible(story));
         }
         if (isEligible) {
            GraphQLSuggestedFeedback suggestedFeedback =
                    suggestedFeedbackHolder.suggestedFeedback;
            if (suggestedFeedback != null) {
               suggestions = suggestedFeedback.getAttachments();
               if (suggestions != null && suggestions.isEmpty()) {
                  suggestions = null;
               }
            }
         }
      }

      /*
      CALLER: set the showActions boolean
      */
      if (suggestions != null) {
         showActions = false;
      }

      /*
      CALLER: layout with like count
      */
      LayoutBuilder likeCountRow = ComposerBuilderFactory.createProfilePicture(componentContext, feedProps,
              callerContext, serviceBundleP, scopedHwyHolder, experimentConfig.isGateOpen(
                      282424166319512L));
   
      /*
      CALLER: layout with like count and add a presence badge for the user
      */
      LayoutBuilder rowContent;
      // The presence badge is added only when the profile-picture row exists and this gate is
      // open. Otherwise the row is used as it is, and it may be null.
      if (likeCountRow != null && experimentConfig.isGateOpen(285679749961253L)) {
         int wd = DensityUtil2.dpToPx(40.0f);
         float f = -0.5f;
         // access resources in context
         int resId = componentContext.getResources().getDimensionPixelSize(
                 R.dimen.like_comment_bar_height);
   
         // Compares 40dp in pixels with the bar height dimension. For a small icon the badge is
         // 10dp, with an end offset of -0.5+6=5.5 and a bottom offset of -0.5. Otherwise it is
         // 14dp, with offsets of 5.0 and -1.0.
         boolean isSmallIcon = wd <= resId;
   
         FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(componentContext);
         rowContent = flexBoxBuilder;
         // A flex basis of zero lets this wrapper size from flex rules rather than from its
         // content.
         rowContent.setFlexBasis(0.0f);
         flexBoxBuilder.attachChild(likeCountRow);
         ComponentBuilderCBuilderShape0_0S0300000 componentBuilder =
                 PresenceBadgeComponent.create(componentContext);
         ((PresenceBadgeComponent) componentBuilder.A02).userKey = userKey;
         ((BitSet) componentBuilder.A00).set(0);
         float badgeSize = isSmallIcon ? 10.0f : 14.0f;
         ((PresenceBadgeComponent) componentBuilder.A02).sizeDp =
                 ((LayoutBuilder2) componentBuilder).resourceResolver.dpToPx(badgeSize);
         componentBuilder.A1H(YogaEdge.END, (isSmallIcon ? -0.5f : -1.0f) + 6);
         componentBuilder.A1H(YogaEdge.BOTTOM, !isSmallIcon ? -1.0f : f);
         componentBuilder.A1R(YogaPositionType.A01);
         flexBoxBuilder.attachChild(componentBuilder);
      } else {
         rowContent = likeCountRow;
      }
   
      /*
      CALLER: outer row
      */
      FlexLayoutBuilder likeRow = RowFactory.create(componentContext);
      likeRow.setFlag(false);
      likeRow.flexShrink(1.0f);
      likeRow.alignItems(YogaAlign.A05);
      likeRow.alignContent(YogaAlign.A03);
      likeRow.child(rowContent);
   
      /*
      CALLER:  layout the rest of the row
      */
      FlexLayoutBuilder actionsLayout = RowFactory.create(componentContext);
      actionsLayout.flexShrink(1.0f);
      actionsLayout.alignContent(YogaAlign.A03);
      // Keeps the actions row at least 40dip tall, with vertical padding from the verticalPadding
      // resource.
      actionsLayout.minHeightDip(40.0f);
      actionsLayout.paddingRes(YogaEdge.VERTICAL, verticalPadding);
   
      // The feedback's own string is read only when the story has feedback. It stays null
      // otherwise.
      String string = null;
      GraphQLFeedback feedback1 = ((GraphQLStory) feedProps.storyModel).getFeedback();
      if (feedback1 != null) {
         string = ((BaseModelWithTree) ((GraphQLStory) feedProps.storyModel).getFeedback()).
                 getString2(914432692, 81);
      }

      // The feedback's string is used only when this gate is open and the string is non-empty.
      // Otherwise the label falls back to the feed_comment_button resource, so a closed gate
      // always shows the resource text.
      if (!((GatekeeperStore) ServiceLocator.getService(0, 41425, buttonStyle.scope)).
              isGateOpen(
              284726267023772L) || StringUtil.isEmpty(string)) {
         string = componentContext.getResources().
                 getString(
                 R.string.feed_comment_button);
      }
      ComponentBuilderCBuilderShape0_0S0300000 commentButton =
              TextComponent.create(componentContext);
      commentButton.A2n(false, 3);
      commentButton.A2l(string, 6);
      commentButton.A29(2132082910, 62);
      commentButton.A1V("android.widget.Button");
      // The text colour comes from the style helper's hint colour when the gate is open, and from
      // the feedColorPrimary theme attribute when it is not.
      if
              (((GatekeeperStore) ServiceLocator.getService(0, 41425,
              buttonStyle.scope)).isGateOpen(284726267875743L)) {
         Context context = componentContext.androidContext;
         commentButton.A29(buttonStyle.getHintTextColor(context), 48);
      } else {
         commentButton.A29(R.attr.feedColorPrimary, 50);
      }

      commentButton.A0C(1.0f);
      commentButton.A29(((GatekeeperStore)
                      ServiceLocator.getService(0, 41425, buttonStyle.scope))
              .getIntParam(566201243928101L, 2), 30);
      commentButton.A2J(TextUtils.TruncateAt.END, 2);
      commentButton.A1L(YogaEdge.START, R.dimen.feed_inline_comment_space_horizontal);
      commentButton.A1D(YogaEdge.END, ((GatekeeperStore)
              ServiceLocator.getService(0, 41425, buttonStyle.scope)).getIntParam(
              566201243862564L, 40));

      actionsLayout.child(commentButton);
      LayoutBuilder firstActionChild;
      // The photo button appears only when actions are shown and the feedback allows photos. The
      // third argument is true when the feedback does not allow stickers.
      if (showActions && ComposerFeatureChecker.canPostPhoto(feedback)) {
         firstActionChild = ComposerBuilderFactory.createPhotoButton(componentContext,
                 buttonStyle, !ComposerFeatureChecker.canPostSticker(feedback), false);
         firstActionChild.clickHandler(buildClickHandler(componentContext,
                 feedback, 2));
      } else {
         firstActionChild = null;
      }
      // When an action is not shown, its child is null. It is still passed to child, and the same
      // holds for the sticker slot below.
      actionsLayout.child(firstActionChild);
   
      LayoutBuilder secondActionChild;
      if (showActions && ComposerFeatureChecker.canPostSticker(feedback)) {
         secondActionChild = ComposerBuilderFactory.createStickerButton(componentContext,
             buttonStyle, !ComposerFeatureChecker.canPostPhoto(feedback), false);
         secondActionChild.clickHandler(buildClickHandler(componentContext,
             feedback, 3));
      } else {
         secondActionChild = null;
      }
      actionsLayout.child(secondActionChild);

      actionsLayout.child((Component) null);
      likeRow.child(actionsLayout);
   
      // Bit positions in setProps match the indexes in requiredProps: 0 environment, 1 storyProps,
      // 2 suggestions. checkArgs then verifies that all three were set. callerContext is not
      // required, so it has no bit.
      if (suggestions != null) {
         String[] requiredProps = new String[] {"environment", "storyProps", "suggestions"};
         BitSet setProps = new BitSet(3);
         SuggestionsComponent suggestionsComponent =
                 new SuggestionsComponent(componentContext.androidContext);
         Component parent = componentContext.component;
         // The owner key is copied only when the context has a current component.
         if (parent != null) {
            suggestionsComponent.ownerGlobalKey = parent.globalKey;
         }
         setProps.clear();
         suggestionsComponent.suggestions = suggestions;
         setProps.set(2);
         suggestionsComponent.storyProps = feedProps;
         setProps.set(1);
         suggestionsComponent.environment = environment;
         setProps.set(0);
         suggestionsComponent.callerContext = callerContext;
         // verify that every required prop has been set
         LayoutBuilder.checkArgs(3, setProps, requiredProps);
         likeRow.childComponent(suggestionsComponent);
      }
      // Tapping anywhere on the outer row sends position 1. The photo and sticker buttons send 2
      // and 3 through their own handlers.
      likeRow.clickHandler(buildClickHandler(componentContext, feedback, 1));
   
      return likeRow.node;
   }

   @Override
   public final Object onEvent(EventHandler eventHandler, Object obj) {
    switch (eventHandler.id) {
      case -1351902487 : {
          ClickEvent clickEvent = (ClickEvent) obj;
          HasEventDispatcher componentHolder = eventHandler.holder;
          Object[] objArr = eventHandler.args;

          /*
          CALLER: set the objects for trigger actions
          */
          View view = clickEvent.view;
          // These argument slots match the array built by buildClickHandler.
          GraphQLFeedback feedback = (GraphQLFeedback) objArr[1];
          int position = (int) objArr[2];
          // Props are read from the component that registered the handler, while services are
          // looked up in this instance's scope.
          InlineCommentComposerComponent inlineCommentComposerComponent =
                (InlineCommentComposerComponent) (Object) componentHolder;
          FeedProps feedProps = inlineCommentComposerComponent.storyProps;
          ActionContext environment = inlineCommentComposerComponent.environment;
          /*
          CALLER: inject dependencies
          */
          ScopeSnapshot scopeSnapshot = this.scope;

          CommentReplyLauncher commentReplyLauncher = (CommentReplyLauncher)
             ServiceLocator.getService(16, 9622, scopeSnapshot);
          StoryUtil storyUtils2 = (StoryUtil) ServiceLocator.getService(5,
             9602, scopeSnapshot);
          FeedEventLogger feedEventLogger = (FeedEventLogger) ServiceLocator.getService(4,
             25267, scopeSnapshot);
          CommentNavigator commentNavigator = (CommentNavigator) ServiceLocator.getService(6,
             9564, scopeSnapshot);
          ExperimentHolder3 experimentGate = (ExperimentHolder3) ServiceLocator.getService(2,
             9495, scopeSnapshot);
          IneligibilityReasons ineligibilityReasons = (IneligibilityReasons)
             ServiceLocator.getService(3, 9483, scopeSnapshot);
          AnalyticsHolder analyticsHolder = (AnalyticsHolder) ServiceLocator.getService(7,
             9484, scopeSnapshot);
          FeatureGatekeeper featureGatekeeper = (FeatureGatekeeper) ServiceLocator.getService(8,
             10518, scopeSnapshot);
          SuggestedFeedbackCache suggestedFeedbackCache =
                (SuggestedFeedbackCache) ServiceLocator.getService(10, 9543, scopeSnapshot);

            // The reply launcher is attached only if a log context was set by createInitialState.
            LogContext logContext =
                    inlineCommentComposerComponent.stateContainer.logContext;
            ActionContextInfo contextInfo = environment.getContextInfo();
            // locationType starts at 7. It becomes 16 for a dwell-eligible story, and 17 when the
            // delights prompt is also enabled and the cache holds suggestions for the story id.
            int locationType = 7;
            if (logContext != null) {
                commentReplyLauncher.attach(feedProps,
                        contextInfo.getViewerType(), logContext);
            }

            /*
            CALLER: check whether the dwell composer applies to this story
            */
            boolean isDwellEligible;
            Object story;
            // Both gated paths need a GraphQLStory with a non-null id and a story that is not
            // ineligible. The first path also needs isEligible to be true. If neither gate is
            // open, the story is not dwell-eligible.
            if (((ExperimentConfig3) ((FeatureGatekeeper) ServiceLocator.getService(5, 10518,
                    ineligibilityReasons.scope)).gatekeeper).isGateOpen(284640367612219L)
                    && feedProps != null && (story = feedProps.storyModel) != null
                    && story instanceof GraphQLStory && ((GraphQLStory) story).getId() != null
                    && ineligibilityReasons.isEligible(feedProps)
                    && !ineligibilityReasons.isIneligible(feedProps)) {
                isDwellEligible = true;
            } else if (((ExperimentConfig3) ((FeatureGatekeeper) ServiceLocator.getService(5, 10518,
                    ineligibilityReasons.scope)).gatekeeper).isGateOpen(284640368922952L)
                    && feedProps != null) {
                Object storyModel = feedProps.storyModel;
                isDwellEligible = storyModel != null && storyModel instanceof GraphQLStory
                        && ((GraphQLStory) storyModel).getId() != null
                        && !ineligibilityReasons.isIneligible(feedProps);
            } else {
                isDwellEligible = false;
            }

            if (isDwellEligible) {
                locationType = 16;
                if (featureGatekeeper.isDelightsPromptEnabled()) {
                   String storyId = ((GraphQLStory) feedProps.storyModel).getId();
                   if (storyId != null && suggestedFeedbackCache.cache.containsKey(storyId)) {
                      locationType = 17;
                   }
                }
            }

            // This cast and getId run without the null checks used above, so feedProps and a
            // GraphQLStory storyModel are required here.
            String feedId = ((GraphQLStory) feedProps.storyModel).getId();
            boolean hidePrompt;
            // hidePrompt is true for ineligible stories, and for eligible stories whose sponsored
            // prompt check fails.
            if (!ineligibilityReasons.isIneligible(feedProps)) {
                hidePrompt = !SponsoredStoryUtils.isPromptEligible(
                        (GraphQLStory) feedProps.storyModel, featureGatekeeper);
            } else {
                hidePrompt = true;
            }

            /*
            CALLER: log the tap on the inline composer
            */
            if (feedId != null) {
               // The dwell-tap event is logged only when the story id is non-null and the event is
               // sampled.
               AnalyticsEvent3 event = analyticsHolder.analyticsClient.newEvent(
                    "inline_composer_on_dwell_tapped");
               USLEBaseEvent dwellEvent =
                     new USLEBaseEvent(event, 437);
               if (((AnalyticsEventBuilder) dwellEvent).isSampled()) {
                  USLEBaseEvent withFeedId = dwellEvent.withString(feedId, 393);
                  withFeedId.withBoolean(hidePrompt, 33);
                  ((AnalyticsEventBuilder) withFeedId).log();
               }
            }

            /*
            CALLER: launch the comment composer
            */
            FeedMessagingHost feedMessagingHost = (FeedMessagingHost) environment;
            // The environment must be a FeedMessagingHost for the cast above to succeed. Props
            // rebuilt from the story are what canHandle checks.
            FeedProps feedProps2 = storyUtils2.getFeedProps((GraphQLStory) feedProps.storyModel);
            boolean eNode = true;
            // When the host can handle the story, it receives the feedback logging params and the
            // comment-composer source, and onEvent returns null without the fallbacks below.
            if (feedMessagingHost.canHandle(feedProps2, contextInfo)) {
               FeedbackLoggingParams build = feedEventLogger.createLoggingParams(
                          feedProps, contextInfo, null, locationType, null).build();
               feedMessagingHost.logExtras(feedProps2, ImmutableMap.of(LoggingKeys.PARAMS, build, LoggingKeys.SOURCE, FeedbackSource.COMMENT_COMPOSER));
            } else {
               eNode = false;
            }


          // If the host cannot handle it, an enabled experiment opens comments at the tapped view.
          // Otherwise the tap is logged with its location type and position.
          if (!eNode) {
             if (experimentGate.isEnabled()) {
                 commentNavigator.openComments(feedProps, feedback, view);
                 return null;
             }
             feedEventLogger.logInlineComposer(feedProps, environment.getContextInfo(),
                     view, null, locationType, position, "");
             return null;
          }
      break;
      }
      // The handler's first argument must be a ComponentContext, because it is cast and passed to
      // handleClick with the error event.
      case -1048037474 : {
        ComponentUtils.handleClick((ComponentContext) eventHandler.args[0],
                (ErrorEvent) obj);
        return null;
      }
      default:
        break;
    }
    return null;
  }

   @Override
   public final StateContainer2 populateContextChain(ComponentContext componentContext, StateContainer2 scope) {
      // The log context goes into the scope returned by copyOf, not the one passed in, so
      // descendants can read it under the LogContext.class key.
      StateContainer2 newScope = StateContainer2.copyOf(scope);
      CommentLogState stateContainer = this.stateContainer;
      LogContext logContext = stateContainer.logContext;
      newScope.put(LogContext.class, logContext);
      return newScope;

   }

   public final void createInitialState(ComponentContext c) {
      StateHolder5 holder = new StateHolderImpl();
      // The child log context is derived from loggingContext and labelled with the component name.
      holder.set(LogContext.child(this.loggingContext, "InlineCommentComposerComponent"));
      Object logContext = holder.value;
      // The state is assigned only when the holder's value is non-null. If it is null, the
      // container keeps its earlier logContext.
      if (logContext != null) {
         this.stateContainer.logContext = (LogContext) logContext;
      }
   }

   @Override
   public final void transferState(StateContainer source, StateContainer target) {
      CommentLogState source2 = (CommentLogState) source;
      CommentLogState target2 = (CommentLogState) target;
      target2.logContext = source2.logContext;
   }

   @Override
   public final void setContextChain(StateContainer2 scope) {
      StoryProps x;
      LogContext y;
      // A null scope leaves both fields with their current values.
      if (scope != null) {
         x = (StoryProps) scope.get(StoryProps.class);
         this.feedbackParams = x;
         y = (LogContext) scope.get(LogContext.class);
         this.loggingContext = y;
      }
   }

   @Override
   public final boolean isStateful() {
      return true;
   }

   @Override
   public final StateContainer getStateContainer() {
      return this.stateContainer;
   }
}
