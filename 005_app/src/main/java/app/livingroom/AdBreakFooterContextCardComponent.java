/*
 * Builds a footer card shown under a video ad break, and handles the card's three click actions.
 * createComponentLayout looks up its services from componentScope and returns an empty column when
 * there is no story, or an empty row when hasFooter is false. Otherwise it puts the card from
 * buildFooterLayout next to a trailing button. The card shows the actor name, a subtitle row with
 * an optional ad-break duration label, and an optional call-to-action line. Click handlers are
 * created through ComponentUtils.memoize with fixed ids that performAction matches: the button
 * hands a unit to a loader, the duration label starts ad-break playback, and the card logs the
 * click and opens the story's action link. The log context ownKey is read from the parent's tree
 * props in loadTreeProps, turned into the state key in initStateKey, kept across state containers
 * by copyState, and passed to children by populateTreeProps.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.view.View;

import com.facebook.feed.video.inline.sound.InlineVideoSoundSettings;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.inject.AssistedProviderShape;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicReference;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class AdBreakFooterContextCardComponent extends Component {
   /**
    * Parent's LogContext, set by loadTreeProps. initStateKey builds the state's own key from it.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   public LogContext ownKey;
   /**
    * Read only by the card click case, which passes it to the click logger.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   public ButtonKind adBreakState;
   /**
    * Source of the feed props that a button click passes to the unit loader.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   public RichVideoPlayerParams attribution;
   /**
    * A button click does something only when this is a UnitLoaderProvider whose loader is
    * non-null.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   public PluginListener clickTarget;
   /**
    * When false, the layout is an empty row even if storyProps is set.
    */
   @com.facebook.litho.annotations.Comparable(type = 3)
   public boolean hasFooter;
   @com.facebook.litho.annotations.Comparable(type = 3)
   public boolean isDark;
   /**
    * Scope for every ServiceLocator lookup in this class, built in the constructor from the
    * Context's locator.
    */
   public ScopeSnapshot componentScope;
   /**
    * Holds ownKey, the derived log context that is read by the playback and card click cases.
    */
   @com.facebook.litho.annotations.Comparable(type = 14)
   public AdBreakFooterContextCardState stateContainer;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public FeedProps storyProps;
   /**
    * Key for the break-state lookups. When null, the duration label is hidden and the duration and
    * card clicks do nothing.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   public String videoId;

   public AdBreakFooterContextCardComponent(Context context) {
      super("AdBreakBMRFooterContextCardComponent");
      this.componentScope = new ScopeSnapshot(11, ServiceLocator.get(context));
      // Created here so getStateContainer and initStateKey always have a container to work on.
      this.stateContainer = new AdBreakFooterContextCardState();
   }

   // The second argument of the text builder setters is the prop index.
   public static Component buildFooterLayout(ComponentContext context, FeedProps storyProps, NewsfeedStoryHeaderBuilder headerBuilder, boolean isDark, VideoAdPolicy adPolicy, AdGatekeeper config, String videoId, CommercialBreakInfoTracker tracker) {
      // Lays out a vertical container: the actor name, then a row with the subtitle and an
      // optional duration label, then a CTA line unless the layout is compact. ctaText stays null
      // in the compact case.
      TextComponent ctaText = null;
      // A story without an actor leaves actorName null, and it is still passed to the title text.
      GraphQLActor actor = AudienceValidator.getActor((GraphQLStory)storyProps.story);
      String actorName;
      if (actor != null) {
         actorName = actor.getDisplayName();
      } else {
         actorName = null;
      }

      // The CTA label uses the first action link's title and falls back to the attachment text
      // when there is no link.
      GraphQLStoryActionLink actionLink = VideoAdPolicy.getFirstActionLink(storyProps);
      String ctaLabel;
      if (actionLink != null) {
         ctaLabel = actionLink.getTitle();
      } else {
         ctaLabel = VideoAdPolicy.getAttachmentText(storyProps);
      }

      // Outer padding is 12 on two edges and 16 on a third; the title, subtitle and duration texts
      // each set one edge to 0.
      FlexBoxBuilder container = ContainerFactory.create(context);
      ((LayoutBuilder2)container).setPadding(YogaEdge.A02, 12.0F);
      ((LayoutBuilder2)container).setPadding(YogaEdge.A08, 12.0F);
      ((LayoutBuilder2)container).setPadding(YogaEdge.A03, 16.0F);

      ComponentBuilderCBuilderShape0_0S0300000 titleBuilder = TextComponent.create(context);
      titleBuilder.setBooleanProperty(false, 3);
      titleBuilder.setText(actorName, 6);
      Context androidContext;
      ColorToken colorToken;
      // Title colour is primary text in dark mode and secondary text otherwise; the CTA line uses
      // the same pair.
      if (isDark) {
         androidContext = context.androidContext;
         colorToken = ColorToken.TEXT_PRIMARY;
      } else {
         androidContext = context.androidContext;
         colorToken = ColorToken.TEXT_SECONDARY;
      }

      titleBuilder.setIntProperty(ColorResolver2.resolve(androidContext, colorToken), 48);
      titleBuilder.setIntProperty(1, 63);
      float textSize;
      // Compact layout shrinks the title from 16 to 15, and the subtitle and duration texts from
      // 14 to 13.
      if (config.isCompactLayout()) {
         textSize = 15.0F;
      } else {
         textSize = 16.0F;
      }

      titleBuilder.setFloatProperty(textSize, 24);
      ((LayoutBuilder2)titleBuilder).setFlexGrow(1.0F);
      ((LayoutBuilder2)titleBuilder).setPadding(YogaEdge.A04, 0.0F);
      container.attachChildNode(titleBuilder.build());

      FlexLayoutBuilder row = RowFactory.create(context);
      String subtitle;
      // The subtitle is either the story title, ellipsized to fit 60% of the screen width, or one
      // of two fixed strings picked by layout mode.
      if (adPolicy.usesStoryTitle(storyProps)) {
         // Flag 1 is Paint.ANTI_ALIAS_FLAG; this paint is only used to measure the title for
         // ellipsizing.
         TextPaint paint = new TextPaint(1);
         // The cast truncates, so a 1080 px wide screen gives 648 and a 720 px one gives 432.
         int maxWidth = (int)(0.6 * context.getResources().getDisplayMetrics().widthPixels);
         CharSequence title = headerBuilder.buildEllipsizedText(((GraphQLStory)storyProps.story).getTitle(), paint, maxWidth);
         // A null ellipsized title becomes an empty subtitle rather than a null one.
         if (title == null) {
            subtitle = "";
         } else {
            subtitle = title.toString();
         }
      } else {
         // The default layout is neither simplified nor compact; any other combination takes the
         // second string. The duration label below uses the same test.
         boolean useDefaultLayout = !config.isSimplified() && !config.isCompactLayout();
         Resources resources = context.getResources();
         if (useDefaultLayout) {
            subtitle = resources.getString(2131827069);
         } else {
            subtitle = resources.getString(2131827068);
         }
      }

      ComponentBuilderCBuilderShape0_0S0300000 subtitleBuilder = TextComponent.create(context);
      subtitleBuilder.setBooleanProperty(false, 3);
      subtitleBuilder.setText(subtitle, 6);
      // Subtitle colour is tertiary text in dark mode and disabled text otherwise, matching the
      // duration label.
      if (isDark) {
         androidContext = context.androidContext;
         colorToken = ColorToken.TEXT_TERTIARY;
      } else {
         androidContext = context.androidContext;
         colorToken = ColorToken.TEXT_DISABLED;
      }

      subtitleBuilder.setIntProperty(ColorResolver2.resolve(androidContext, colorToken), 48);
      if (config.isCompactLayout()) {
         textSize = 13.0F;
      } else {
         textSize = 14.0F;
      }

      subtitleBuilder.setFloatProperty(textSize, 24);
      ((LayoutBuilder2)subtitleBuilder).setFlexGrow(1.0F);
      ((LayoutBuilder2)subtitleBuilder).setPadding(YogaEdge.A04, 0.0F);
      row.attachChildNode(subtitleBuilder.build());

      TextComponent durationText;
      // The label is shown only when the break is eligible. The playback click case repeats the
      // same check when clicked, so a label that is shown but no longer eligible starts nothing.
      if (shouldShowAdBreakButton(storyProps, adPolicy, config, videoId, tracker)) {
         boolean useDefaultLayout = !config.isSimplified() && !config.isCompactLayout();
         int durationRes;
         if (useDefaultLayout) {
            durationRes = 2131827070;
         } else {
            durationRes = 2131827071;
         }

         // The formatted duration fills the format argument of one of two strings, chosen by
         // layout mode.
         String durationLabel = context.getResources().getString(durationRes, DurationFormatter.formatDuration(storyProps));
         if (durationLabel == null) {
            durationText = null;
         } else {
            // Styled like the subtitle, but this text also gets a click handler. Its id
            // -1096759354 routes clicks to the playback case in performAction.
            ComponentBuilderCBuilderShape0_0S0300000 durationBuilder = TextComponent.create(context);
            durationBuilder.setBooleanProperty(false, 3);
            durationBuilder.setText(durationLabel, 6);
            if (isDark) {
               androidContext = context.androidContext;
               colorToken = ColorToken.TEXT_TERTIARY;
            } else {
               androidContext = context.androidContext;
               colorToken = ColorToken.TEXT_DISABLED;
            }

            durationBuilder.setIntProperty(ColorResolver2.resolve(androidContext, colorToken), 48);
            if (config.isCompactLayout()) {
               textSize = 13.0F;
            } else {
               textSize = 14.0F;
            }

            durationBuilder.setFloatProperty(textSize, 24);
            ((LayoutBuilder2)durationBuilder).setFlexGrow(1.0F);
            ((LayoutBuilder2)durationBuilder).setPadding(YogaEdge.A04, 0.0F);
            ((LayoutBuilder2)durationBuilder).setClickHandler(ComponentUtils.memoize(context, -1096759354, new Object[]{context}));
            durationText = (TextComponent) durationBuilder.build();
         }
      } else {
         durationText = null;
      }

      // durationText is null when the break isn't eligible or the label is null.
      row.attachChildNode(durationText);
      container.attachChild(row);

      // Compact layout leaves out the CTA line entirely; simplified allows one line and the
      // default allows two.
      if (!config.isCompactLayout()) {
         boolean simplified = config.isSimplified();
         ComponentBuilderCBuilderShape0_0S0300000 ctaBuilder = TextComponent.create(context);
         ctaBuilder.setBooleanProperty(false, 3);
         int maxLines;
         if (simplified) {
            maxLines = 1;
         } else {
            maxLines = 2;
         }

         ctaBuilder.setIntProperty(maxLines, 30);
         ctaBuilder.setText(ctaLabel, 6);
         if (isDark) {
            androidContext = context.androidContext;
            colorToken = ColorToken.TEXT_PRIMARY;
         } else {
            androidContext = context.androidContext;
            colorToken = ColorToken.TEXT_SECONDARY;
         }

         ctaBuilder.setIntProperty(ColorResolver2.resolve(androidContext, colorToken), 48);
         ctaBuilder.setFloatProperty(14.0F, 24);
         ctaBuilder.setFloatProperty(18.0F, 17);
         ((LayoutBuilder2)ctaBuilder).setFlexGrow(1.0F);
         ((LayoutBuilder2)ctaBuilder).setPadding(YogaEdge.A04, 0.0F);
         ctaText = (TextComponent) ctaBuilder.build();
      }

      container.attachChildNode(ctaText);
      return container.component;
   }

   // Whether the ad break duration line can be shown for the current player.
   private static boolean shouldShowAdBreakButton(FeedProps storyProps, VideoAdPolicy adPolicy, AdGatekeeper config, String videoId, CommercialBreakInfoTracker tracker) {
      // Returns false early for a null videoId, a missing break state, a NONE origin or a null
      // player type.
      if (videoId == null) {
         return false;
      } else {
         AdBreakStateMachine2 breakState = tracker.getBreakState(videoId);
         if (breakState == null) {
            return false;
         } else {
            PlayerOrigin origin = breakState.getPlayerOrigin();
            PlayerType playerType = breakState.playerType;
            if (origin != PlayerOrigin.NONE && playerType != null) {
               // Gets the set of surfaces the origin is currently using. The surface resolved from
               // this player type and origin must be in that set.
               EnumSet surfaces = (EnumSet)breakState.mPlayerSurfaceCurrentlyUsingGroot.get(origin);
               boolean notUsingSurface;
               // A missing surface set counts as not using the surface.
               if (surfaces == null || origin == null) {
                  notUsingSurface = true;
               } else {
                  notUsingSurface = !surfaces.contains(PlayerSurfaceResolver.resolvePlayerSurface(playerType, origin));
               }

               boolean surfaceUnavailable;
               // If the surface isn't in use, the break is blocked unless isSuppressedByFlag is
               // true; if it is in use, nothing blocks it here. Example: notUsingSurface true and
               // the flag false give surfaceUnavailable true, so the result is false.
               if (notUsingSurface) {
                  surfaceUnavailable = !config.isSuppressedByFlag();
               } else {
                  surfaceUnavailable = false;
               }

               // The video must also be long and eligible through at least one path: a flagged
               // long video with long form enabled, or standard-ad eligibility with standard
               // enabled.
               if (adPolicy.isLongVideo(storyProps) && !surfaceUnavailable) {
                  boolean longFormEligible;
                  if (adPolicy.isFlaggedLongVideo(storyProps) && config.isLongFormEnabled()) {
                     longFormEligible = true;
                  } else {
                     longFormEligible = false;
                  }

                  boolean standardEligible;
                  if (adPolicy.isStandardAdEligible(storyProps) && config.isStandardEnabled()) {
                     standardEligible = true;
                  } else {
                     standardEligible = false;
                  }

                  return longFormEligible || standardEligible;
               } else {
                  return false;
               }
            } else {
               return false;
            }
         }
      }
   }

   /**
    * All four services are looked up before branching, so the lookups run even when an empty
    * layout is returned.
    */
   public final Component createComponentLayout(ComponentContext context) {
      FeedProps storyProps = this.storyProps;
      boolean hasFooter = this.hasFooter;
      String videoId = this.videoId;
      boolean isDark = this.isDark;
      ScopeSnapshot scope = this.componentScope;
      NewsfeedStoryHeaderBuilder headerBuilder = (NewsfeedStoryHeaderBuilder)ServiceLocator.getService(10, 9607, scope);
      VideoAdPolicy adPolicy = (VideoAdPolicy)ServiceLocator.getService(4, 33034, scope);
      AdGatekeeper config = (AdGatekeeper)ServiceLocator.getService(9, 49426, scope);
      CommercialBreakInfoTracker tracker = (CommercialBreakInfoTracker)ServiceLocator.getService(5, 33050, scope);
      // No story gives an empty column; a story without a footer gives an empty row.
      if (storyProps == null) {
         return ContainerFactory.create(context).component;
      } else if (!hasFooter) {
         return RowFactory.create(context).component;
      } else {
         // Builds the trailing button: colour by mode, a content description, and a click handler
         // with id -1583644598 that performAction routes to the unit-loader case.
         ComponentBuilderCBuilderShape0_0S0100000 buttonBuilder = ButtonComponentBuilder2.create(context);
         ((LayoutBuilder2)buttonBuilder).setFlexGrow(0.0F);
         Context androidContext;
         ColorToken colorToken;
         if (isDark) {
            androidContext = context.androidContext;
            colorToken = ColorToken.TEXT_TERTIARY;
         } else {
            androidContext = context.androidContext;
            colorToken = ColorToken.DIVIDER;
         }

         buttonBuilder.setNumericProperty(ColorResolver2.resolve(androidContext, colorToken), 3);
         ((LayoutBuilder2)buttonBuilder).setContentDescriptionRes(2131820772);
         ((LayoutBuilder2)buttonBuilder).setClickHandler(ComponentUtils.memoize(context, -1583644598, new Object[]{context}));
         buttonBuilder.setNumericProperty(2132149176, 8);
         ((LayoutBuilder2)buttonBuilder).setAlignSelf(YogaAlign.A03);
         ((LayoutBuilder2)buttonBuilder).setMargin(YogaEdge.A03, 12.0F);

         // The outer row is focusable and carries a test key. The button doesn't grow and the card
         // container shrinks, so the card gives up space first when the row is tight.
         FlexLayoutBuilder row = RowFactory.create(context);
         ((LayoutBuilder2)row).setFocusable(true);
         ((LayoutBuilder2)row).setTestKey("ad_break_bmr_p4_context_card");
         ((LayoutBuilder2)row).setVisibility(VisibilityState2.VISIBLE);
         // The card's click handler id -250325144 maps to the card case in performAction.
         FlexBoxBuilder container = ContainerFactory.create(context);
         container.attachChildNode(buildFooterLayout(context, storyProps, headerBuilder, isDark, adPolicy, config, videoId, tracker));
         ((LayoutBuilder2)container).setFlexShrink(1.0F);
         ((LayoutBuilder2)container).setClickHandler(ComponentUtils.memoize(context, -250325144, new Object[]{context}));
         // The card is attached before the button, so the button sits after it in the row.
         row.attachChild(container);
         row.attachChild(buttonBuilder);
         return row.component;
      }
   }

   /**
    * Copies the incoming tree props and replaces the LogContext entry with a key built from this
    * component's state ownKey. Children therefore see this card's log context rather than the
    * parent's.
    */
   public final StateContainer2 populateTreeProps(ComponentContext context, StateContainer2 treeProps) {
      StateContainer2 childTreeProps = StateContainer2.copyOf(treeProps);
      childTreeProps.putTreeProp(LogContext.class, ComponentKeyFactory.create(this.stateContainer.ownKey, 15));
      return childTreeProps;
   }

   /**
    * Combines this.ownKey, which loadTreeProps sets, with the spec name. If the holder ends up
    * with a null value, the state's ownKey is left as it was.
    */
   public final void initStateKey(ComponentContext context) {
      StateHolder5 holder = new StateHolderImpl();
      holder.set(LogContext.create(this.ownKey, "AdBreakBMRFooterContextCardComponentSpec"));
      Object value = holder.value;
      if (value != null) {
         this.stateContainer.ownKey = (LogContext)value;
      }
   }

   /**
    * Carries ownKey from the previous container to the next, so the derived log context is kept
    * instead of being rebuilt.
    */
   public final void copyState(StateContainer previous, StateContainer next) {
      AdBreakFooterContextCardState previousState = (AdBreakFooterContextCardState)previous;
      AdBreakFooterContextCardState nextState = (AdBreakFooterContextCardState)next;
      nextState.ownKey = previousState.ownKey;
   }

   /**
    * A null tree-props map leaves ownKey unchanged.
    */
   public final void loadTreeProps(StateContainer2 treeProps) {
      if (treeProps != null) {
         this.ownKey = (LogContext)treeProps.getTreeProp(LogContext.class);
      }
   }

   public final boolean hasState() {
      // Always true, because ownKey lives in the state container.
      return true;
   }

   public final StateContainer getStateContainer() {
      return this.stateContainer;
   }

   /**
    * Dispatches on the id given to ComponentUtils.memoize when each handler was made. Each case
    * reads props from handler.holder, and any case that doesn't act falls through to return null.
    */
   public final Object performAction(EventHandler handler, Object event) {
      switch(handler.id) {
      case -1583644598: {
         // Button click: hands the attributed unit to the click target's loader.
         ClickEvent clickEvent = (ClickEvent)event;
         HasEventDispatcher holder = handler.holder;
         View view = clickEvent.view;
         AdBreakFooterContextCardComponent component = (AdBreakFooterContextCardComponent)(Object)holder;
         RichVideoPlayerParams attribution = component.attribution;
         PluginListener clickTarget = component.clickTarget;
         // The loader gets the clicked view's parent, not the view itself.
         View parent = (View)view.getParent();
         if (clickTarget instanceof UnitLoaderProvider) {
            UnitLoader unitLoader = ((UnitLoaderProvider)clickTarget).getUnitLoader();
            // The feed props are extracted once for the check and again for the load; a null
            // result means nothing is loaded.
            if (unitLoader != null && FeedUnitExtractor.extractFeedProps(attribution) != null) {
               unitLoader.load(FeedUnitExtractor.extractFeedProps(attribution), parent);
               return null;
            }
         }
         break;
      }
      case -1096759354: {
         // Duration text click: starts playback of the ad break.
         AdBreakFooterContextCardComponent component = (AdBreakFooterContextCardComponent)(Object)handler.holder;
         FeedProps storyProps = component.storyProps;
         String videoId = component.videoId;
         ScopeSnapshot scope = this.componentScope;
         VideoAdPolicy adPolicy = (VideoAdPolicy)ServiceLocator.getService(4, 33034, scope);
         AdGatekeeper config = (AdGatekeeper)ServiceLocator.getService(1, 49426, scope);
         AdBreakActionModule actionModule = (AdBreakActionModule)ServiceLocator.getService(3, 32814, scope);
         CommercialBreakInfoTracker tracker = (CommercialBreakInfoTracker)ServiceLocator.getService(5, 33050, scope);
         LogContext ownKey = component.stateContainer.ownKey;
         // Repeats the eligibility check at click time, so a break that is no longer eligible
         // starts nothing.
         if (videoId != null && shouldShowAdBreakButton(storyProps, adPolicy, config, videoId, tracker)) {
            GraphQLMedia media = FeedUnitExtractor.getMedia((GraphQLStory)storyProps.story);
            FeedProps attachment = FeedItemUtils.getStoryAttachment(storyProps);
            AdBreakStateMachine2 breakState = ((CommercialBreakInfoTracker)ServiceLocator.getService(0, 33050, actionModule.scope)).getBreakState(videoId);
            PlaybackHandle playback;
            // Playback needs an attachment, media and a break state; otherwise playback stays null
            // and nothing starts.
            if (attachment != null && media != null && breakState != null) {
               PlaybackEligibilityChecker eligibilityChecker = ((AssistedProviderShape)ServiceLocator.getService(1, 27173, actionModule.scope)).createEligibilityChecker(storyProps, media, -1);
               PlayerOrigin origin = breakState.getPlayerOrigin();
               ArrayNode trackingCodes = ArrayNodeFactory.create(attachment);
               Object story = storyProps.story;
               boolean sponsored;
               // The story counts as sponsored only when it exists and reports itself sponsored.
               if (story != null && ((GraphQLStory)story).isSponsored()) {
                  sponsored = true;
               } else {
                  sponsored = false;
               }

               FeedStoryInfoBuilder infoBuilder = new FeedStoryInfoBuilder(trackingCodes);
               infoBuilder.sponsored = sponsored;
               infoBuilder.channelEligibility = ChannelEligibility.NO_INFO;
               infoBuilder.playReason = PlayReason.DEFAULT;
               VideoFeedStoryInfo storyInfo = new VideoFeedStoryInfo(infoBuilder);
               VideoPlaybackSession session = new VideoPlaybackSession(storyInfo, null, media, attachment);
               // The session gets the break's origin only when it is neither null nor NONE.
               if (origin != null && origin != PlayerOrigin.NONE) {
                  session.setOrigin(origin);
               }

               // Playback starts with autoplay on and continues the break's session id.
               InitialState initialState = new InitialState();
               initialState.sessionId = breakState.getSessionId();
               initialState.autoplay = true;
               PluginRequest request = ((PlaybackCacheConfig)ServiceLocator.getService(7, 32989, actionModule.scope)).createRequest(videoId, origin);
               // The host is the player's weak host when it has one, the player itself when it is
               // a ComponentContext3, and null otherwise or when no player is referenced.
               PluginListener player = (PluginListener)request.playerRef.get();
               ComponentContext3 host;
               if (player != null) {
                  if (player instanceof WeakHostCallback) {
                     host = (ComponentContext3)((WeakHostCallback)player).getHost();
                  } else if (player instanceof ComponentContext3) {
                     host = (ComponentContext3)(PluginListener)request.playerRef.get();
                  } else {
                     host = null;
                  }
               } else {
                  host = null;
               }

               ScopeSnapshot moduleScope;
               // One listener for the break is built before the branch and given to whichever
               // player is created.
               AdBreakListener listener = new AdBreakPlaybackListener(eligibilityChecker, (PlayerRegistry)ServiceLocator.getService(8, 33017, moduleScope = actionModule.scope), breakState);
               // With a CTA, the player is a watch-and-more session whose tag depends on whether
               // long-form watch is enabled. Without one, an inline player is built unless the
               // break is in the full-screen player, which leaves playback null.
               if (((VideoAdPolicy)ServiceLocator.getService(2, 33034, moduleScope)).shouldShowCta(storyProps)) {
                  WatchAndMoreSessionImpl watchSession = ((WatchAndMoreLauncher)ServiceLocator.getService(4, 32996, actionModule.scope))
                        .createSession(host, attachment, new AtomicReference<>(listener), origin, -1, initialState, eligibilityChecker,
                        ((WatchAndMoreLauncher)ServiceLocator.getService(4, 32996, actionModule.scope)).resolveSession(attachment),
                        ((AdGatekeeper)ServiceLocator.getService(16, 49426, actionModule.scope)).isLongFormWatchEnabled()
                        ? "ad_break_longer_form_watch_and_browse_ads"
                        : "ad_break_watch_and_browse_ads_looping", VisibilityState2.VISIBLE);
                  playback = watchSession;
                  if (playback != null) {
                     // The watch session carries the component's derived log context.
                     watchSession.logContext = ownKey;
                  }
               } else {
                  AdBreakStateMachine2 currentState = ((CommercialBreakInfoTracker)ServiceLocator.getService(0, 33050, actionModule.scope)).getBreakState(videoId);
                  PlayerType playerType;
                  if (currentState != null) {
                     playerType = currentState.playerType;
                  } else {
                     playerType = null;
                  }

                  // A null player type, meaning no current break state, also takes the inline
                  // path.
                  if (playerType != PlayerType.FULL_SCREEN_PLAYER) {
                     InlineAdParams params = new InlineAdParams();
                     params.persistentState = initialState;
                     params.autoplayEnabled = (Boolean)actionModule.autoplayProvider.get();
                     ScopeSnapshot playerScope = actionModule.scope;
                     params.soundSettings = (InlineVideoSoundSettings)ServiceLocator.getService(18, 32979, playerScope);
                     InlineAdPlayer inlinePlayer = new InlineAdPlayer(params, eligibilityChecker, (FrameClock)ServiceLocator.getService(6, 33334, playerScope),
                           (ThrottleController)ServiceLocator.getService(9, 32813, playerScope), (EventBus5)ServiceLocator.getService(10, 61006, playerScope), attachment, storyInfo, session,
                           (InterstitialController2)ServiceLocator.getService(11, 33024, playerScope), (VisibilityTracker)ServiceLocator.getService(5, 32815, playerScope), null,
                           (ErrorReporter7)ServiceLocator.getService(12, 16967, playerScope), (PlaybackCacheConfig)ServiceLocator.getService(7, 32989, playerScope),
                           (VideoFeatureFlags)ServiceLocator.getService(13, 32988, playerScope), (SoundFeatureGate)ServiceLocator.getService(14, 32870, playerScope),
                           (GamingNavigator)ServiceLocator.getService(15, 61101, playerScope));
                     Preconditions.checkNotNull(listener, "listener already set");
                     inlinePlayer.listener = listener;
                     playback = ((AssistedProviderShape)ServiceLocator.getService(17, 27196, actionModule.scope))
                           .createInlinePlayer(initialState, null, new AdBreakPlaybackCallback(actionModule, inlinePlayer, playerType, videoId), session, null);
                  } else {
                     playback = null;
                  }
               }
            } else {
               playback = null;
            }

            // Only a created playback is started; every other path falls through.
            if (playback != null) {
               playback.start();
               return null;
            }
         }
         break;
      }
      case -1048037474:
         // Forwards the ErrorEvent to the context stored as the handler's first parameter.
         ComponentUtils.dispatchEvent((ComponentContext)handler.params[0], (ErrorEvent)event);
         return null;
      case -250325144: {
         // Card click: records the click and opens the story's action link.
         ClickEvent clickEvent = (ClickEvent)event;
         HasEventDispatcher holder = handler.holder;
         ComponentContext context = (ComponentContext)handler.params[0];
         View view = clickEvent.view;
         AdBreakFooterContextCardComponent component = (AdBreakFooterContextCardComponent)(Object)holder;
         FeedProps storyProps = component.storyProps;
         ButtonKind adBreakState = component.adBreakState;
         String videoId = component.videoId;
         ScopeSnapshot scope = this.componentScope;
         ActionLinkHelper actionLinkHelper = (ActionLinkHelper)ServiceLocator.getService(7, 9591, scope);
         AdRegistry adRegistry = (AdRegistry)ServiceLocator.getService(2, 32841, scope);
         AdBreakClickLogger clickTracker = (AdBreakClickLogger)ServiceLocator.getService(0, 61050, scope);
         AdGatekeeper config = (AdGatekeeper)ServiceLocator.getService(1, 49426, scope);
         AssistedProviderShape leadGenProvider = (AssistedProviderShape)ServiceLocator.getService(8, 26545, scope);
         LogContext ownKey = component.stateContainer.ownKey;
         // Without a videoId, a card click does nothing: no logging and no navigation.
         if (videoId != null) {
            AdBreakStateMachine stateMachine = adRegistry.getStateMachine(videoId);
            // The click is logged even when the state machine is null.
            clickTracker.logClick(videoId, storyProps, stateMachine, adBreakState);
            // The state machine moves to POST_CLICK_TO_EXPERIENCE only when it exists, config
            // doesn't skip the post-click step, and the story has the flag.
            if (stateMachine != null && !config.isPostClickSkipped() && VideoAdPolicy.hasStoryFlag(storyProps)) {
               stateMachine.transitionTo(AdBreakState.POST_CLICK_TO_EXPERIENCE);
            }

            FeedProps attachment = FeedItemUtils.getStoryAttachment(storyProps);
            GraphQLStoryActionLink actionLink = VideoAdPolicy.getFirstActionLink(storyProps);
            // Navigation needs a first action link that has a destination.
            if (actionLink != null && actionLink.getDestination() != null) {
               GraphQLStoryActionLink firstLink = VideoAdPolicy.getFirstActionLink(storyProps);
               boolean hasLeadGen;
               // hasLeadGen is set only when the first link's AIa() is non-null.
               if (firstLink != null && firstLink.AIa() != null) {
                  hasLeadGen = true;
               } else {
                  hasLeadGen = false;
               }

               View.OnClickListener clickListener;
               // The lead-gen path also needs an attachment. Its action is marked as a native
               // inline placement before use; otherwise the action link helper builds the
               // listener.
               if (attachment != null && hasLeadGen) {
                  LeadGenClickAction leadGenClick = leadGenProvider.createLeadGenClick(attachment, context.androidContext, null, ownKey);
                  clickListener = leadGenClick;
                  leadGenClick.nativeInlinePlacement = true;
               } else {
                  clickListener = actionLinkHelper.createClickListener(attachment, actionLink);
               }

               if (clickListener != null) {
                  // A FeedClickActionBase listener opens lead gen with the log context instead of
                  // running a plain onClick.
                  if (clickListener instanceof FeedClickActionBase) {
                     ((FeedClickActionBase)clickListener).openLeadGen(view, ownKey);
                     return null;
                  }

                  clickListener.onClick(view);
                  return null;
               }
            }
         }
         break;
      }
      default:
         break;
      }

      return null;
   }
}
