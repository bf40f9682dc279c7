/*
 * Builds the footer shown under a video post during commercial breaks, picking which cards to
 * stack from the break state in component state and the state machine returned by
 * CommercialBreakInfoTracker. populateState seeds that state and registers four subscribers on the
 * video player event bus. buildLayout reads that state and eight scoped services, stacks a column
 * of optional cards, and wraps it in tracking codes when any exist. createStateContainer and
 * transferState carry the supporting-message flag between layouts so getTransitions can skip
 * animations when it turns off. Collapse events from the non-interruptive card come back through
 * dispatchOnEvent and are written onto the break state machine.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.fasterxml.jackson.databind.JsonNode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import com.facebook.litho.CommonProps;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;

public final class AdBreakFooterCoordinatorComponent
extends Component {
    /**
     * Shared timing for every transition built in getTransitions: a duration of 200 passed to
     * Transition.timing with an accelerate-decelerate curve.
     */
    public static final Transition.Timing transitionSpec = Transition.timing(200, new AccelerateDecelerateInterpolator());
    /**
     * Live component state filled by populateState and copied by copyState; makeShallowCopy gives
     * each copy a fresh instance so a copy never writes into the original's state object.
     */
    @Comparable(type=14)
    public AdBreakFooterState state;
    /**
     * Holds the eight scoped service slots, 0 to 7, that buildLayout, dispatchOnEvent and
     * populateState read through ServiceLocator.getScoped.
     */
    public ScopeSnapshot dependencies;
    @Comparable(type=13)
    public RichVideoPlayerParams feedUnit;
    @Comparable(type=13)
    public PlayerType cardData;
    @Comparable(type=13)
    public VideoPlayerEventBus subscriptionHost;
    @Comparable(type=13)
    public PlayerOrigin adBreakMeta;
    /**
     * Supporting-message flag from the previous layout, written by transferState and compared with
     * the current flag in getTransitions; null when no previous container was transferred.
     */
    private AdBreakFooterStateContainer previousState;

    public AdBreakFooterCoordinatorComponent(Context context) {
        super("AdBreakFooterCoordinatorComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.dependencies = new ScopeSnapshot(8, serviceLocator);
        this.state = new AdBreakFooterState();
    }

    /**
     * Returns null, so nothing renders, when the story id, the extracted feed props or the
     * plugin's host is missing. Otherwise it adds seven child slots in a fixed order: supporting
     * message, footer, break card, non-interruptive card, deferred CTA card, opt-in mid-roll and
     * indicator, some of which may be null.
     */
    public final Component buildLayout(ComponentContext componentContext) {
        RichVideoPlayerParams richVideoPlayerParams = this.feedUnit;
        PlayerOrigin playerOrigin = this.adBreakMeta;
        PlayerType playerType = this.cardData;
        ScopeSnapshot scopeSnapshot = this.dependencies;
        // Each service is fetched by its slot index in the eight-slot snapshot, and each index
        // from 0 to 7 is used once here.
        CommercialBreakInfoTracker commercialBreakInfoTracker = (CommercialBreakInfoTracker)ServiceLocator.getScoped(3, 33050, scopeSnapshot);
        PlaybackCacheConfig playbackCacheConfig = (PlaybackCacheConfig)ServiceLocator.getScoped(7, 32989, scopeSnapshot);
        BreakEligibilityChecker breakEligibilityChecker = (BreakEligibilityChecker)ServiceLocator.getScoped(2, 33030, scopeSnapshot);
        SproutsViewCache sproutsViewCache = (SproutsViewCache)ServiceLocator.getScoped(0, 24645, scopeSnapshot);
        AdOverlayStyles inlineCardChecker = (AdOverlayStyles)ServiceLocator.getScoped(1, 33028, scopeSnapshot);
        CommercialBreakConfig commercialBreakConfig = (CommercialBreakConfig)ServiceLocator.getScoped(5, 33038, scopeSnapshot);
        TrackingCodesProvider trackingCodesProvider = (TrackingCodesProvider)ServiceLocator.getScoped(6, 9688, scopeSnapshot);
        CardDelegate cardDelegate = (CardDelegate)ServiceLocator.getScoped(4, 32808, scopeSnapshot);
        AdBreakFooterState adBreakFooterState = this.state;
        AdBreakState adBreakState = adBreakFooterState.adBreakState;
        Boolean shouldShowOptInMidRoll = adBreakFooterState.shouldShowOptInMidRoll;
        Boolean shouldShowSupportingMessage = adBreakFooterState.shouldShowSupportingMessage;
        // Hands the subscriber list registered in populateState to the component context before
        // any child is built.
        ComponentOwnerBase.setComponentOwner(componentContext, adBreakFooterState.subscribers);
        // The state machine supplies the ad story, CTA story, placement and collapse flag used by
        // the cards below, while adBreakState comes from component state instead.
        AdBreakStateMachine2 adBreakStateMachine = commercialBreakInfoTracker.getBreakStateForParams(richVideoPlayerParams);
        String storyId = richVideoPlayerParams.getStoryId();
        FeedProps feedProps = FeedUnitExtractor.extract(richVideoPlayerParams);
        if (storyId == null || feedProps == null) return null;
        PluginRequest pluginWeakReference = playbackCacheConfig.getPluginRequest(storyId, playerOrigin);
        // The plugin's surface listener is unwrapped when it is a WeakHostCallback and used
        // directly otherwise, then cast to AdBreakController3; that host becomes the click or
        // action target of the context, non-interruptive and deferred cards.
        AdBreakController3 hostProvider = (AdBreakController3)((PluginListener)pluginWeakReference.getSurfaceListener() instanceof WeakHostCallback
                ? ((WeakHostCallback)(PluginListener)pluginWeakReference.getSurfaceListener()).getHost()
                : (PluginListener)pluginWeakReference.getSurfaceListener());
        if (hostProvider == null) return null;
        FeedProps adStory = adBreakStateMachine.adStory;
        Component parentComponent;
        SupportingMessageCard supportingMessageCard;
        // The supporting-message card is built only when the checker reports the story both
        // supported for this player type and origin and enabled; when it stays null, the deferred
        // CTA card can appear.
        if (inlineCardChecker.isSupported(storyId, playerType, playerOrigin) && inlineCardChecker.isEnabled(storyId)) {
            supportingMessageCard = new SupportingMessageCard(componentContext.androidContext);
            parentComponent = componentContext.parentComponent;
            // Each child takes the parent's global key as its own key when a parent exists; the
            // transition keys set below are paired with that key.
            if (parentComponent != null) {
                ((Component)supportingMessageCard).key = parentComponent.globalKey;
            }
            supportingMessageCard.feedProps = feedProps;
            supportingMessageCard.playerType = playerType;
        } else {
            supportingMessageCard = null;
        }
        AdBreakFooterComponent adBreakFooterComponent = new AdBreakFooterComponent(componentContext.androidContext);
        parentComponent = componentContext.parentComponent;
        if (parentComponent != null) {
            ((Component)adBreakFooterComponent).key = parentComponent.globalKey;
        }
        adBreakFooterComponent.storyProps = feedProps;
        adBreakFooterComponent.storyId = storyId;
        // The footer shows in two cases: state NON_INTERRUPTIVE_SUPPORTING_MESSAGE with cut-off
        // enabled, or state NON_INTERRUPTIVE_AD with both the supporting-message flag and its
        // config switch on. For example, NON_INTERRUPTIVE_AD with shouldShowSupportingMessage
        // false gives false whatever the config says.
        adBreakFooterComponent.showFooter = adBreakState == AdBreakState.NON_INTERRUPTIVE_SUPPORTING_MESSAGE && commercialBreakConfig.isCutOffEnabled()
                || shouldShowSupportingMessage && adBreakState == AdBreakState.NON_INTERRUPTIVE_AD && commercialBreakConfig.isSupportingMessageEnabled();
        boolean isInBreak;
        // A break card is needed during AD_BREAK, and also while the state machine is still in
        // AD_BREAK with a pending TRANSITION even though component state has moved on.
        if (adBreakState == AdBreakState.AD_BREAK) {
            isInBreak = true;
        } else {
            AdBreakStateMachine stateTracker = adBreakStateMachine.stateMachine;
            isInBreak = stateTracker.currentState == AdBreakState.AD_BREAK && stateTracker.pendingState == AdBreakState.TRANSITION;
        }
        Component breakCard;
        if (!isInBreak) {
            breakCard = null;
        } else if (inlineCardChecker.shouldUseInline(storyId, playerType, playerOrigin)) {
            AdBreakInlineCardComponent inlineCard = new AdBreakInlineCardComponent(componentContext.androidContext);
            breakCard = inlineCard;
            parentComponent = componentContext.parentComponent;
            if (parentComponent != null) {
                breakCard.key = parentComponent.globalKey;
            }
            inlineCard.feedProps = feedProps;
            inlineCard.adStory = adStory;
            // The plugin listener comes from a weak reference cached per player origin; it is null
            // when no entry exists or the referent has been cleared.
            WeakReference reference = (WeakReference)sproutsViewCache.viewsById.get(playerOrigin);
            inlineCard.pluginListener = reference == null ? null : (PluginListener)reference.get();
            inlineCard.feedUnit = richVideoPlayerParams;
            inlineCard.isInline = true;
        } else {
            AdBreakContextCardComponent contextCard = new AdBreakContextCardComponent(componentContext.androidContext);
            breakCard = contextCard;
            parentComponent = componentContext.parentComponent;
            if (parentComponent != null) {
                breakCard.key = parentComponent.globalKey;
            }
            contextCard.adStory = adStory;
            contextCard.placement = adBreakStateMachine.getPlacement();
            contextCard.clickHandler = hostProvider;
            contextCard.isExpanded = false;
            contextCard.feedStory = feedProps;
            contextCard.adBreakId = storyId;
        }
        Component nonInterruptiveCard;
        // The non-interruptive card needs both the NON_INTERRUPTIVE_AD state and an ad story;
        // otherwise a row from RowFactory fills this slot instead of null.
        if (adBreakState == AdBreakState.NON_INTERRUPTIVE_AD && adStory != null) {
            AdBreakNonInterruptiveCardComponent card = new AdBreakNonInterruptiveCardComponent(componentContext.androidContext);
            nonInterruptiveCard = card;
            parentComponent = componentContext.parentComponent;
            if (parentComponent != null) {
                nonInterruptiveCard.key = parentComponent.globalKey;
            }
            card.storyModel = adStory;
            card.feedProps = hostProvider;
            card.videoId = storyId;
            card.clickModel = feedProps;
            // Collapse state lives on the state machine and is written back by the 1214577278
            // branch of dispatchOnEvent, so a rebuilt card keeps its collapsed look.
            card.shouldCollapse = adBreakStateMachine.isCardCollapsed;
            CommonProps builder = Component.newLayoutBuilder(nonInterruptiveCard);
            // This key matches the non-interruptive height transition in getTransitions; the last
            // setTransitionKeyType call always leaves Transition.defaultKeyType, the type that
            // transition uses, and a null default throws IllegalArgumentException.
            builder.setTransitionKey("aladdin_non_interruptive_card_height_transition_key", nonInterruptiveCard.key);
            if (builder.getTransitionKeyType() == null) {
                Integer defaultKeyType = Transition.defaultKeyType;
                if (defaultKeyType == null) throw new IllegalArgumentException("TransitionKeyType must not be null");
                builder.setTransitionKeyType(defaultKeyType);
            }
            Integer transitionType = Transition.defaultKeyType;
            if (transitionType == null) throw new IllegalArgumentException("TransitionKeyType must not be null");
            builder.setTransitionKeyType(transitionType);
            card.isFullWidth = false;
            // handled by dispatchOnEvent under the same id
            card.eventHandler = ComponentUtils.newEventHandler(componentContext, 1214577278, new Object[]{componentContext});
            builder.setBackground(BackgroundColorProvider.create(ColorResolver.resolve(componentContext.androidContext, ColorToken.NON_INTERRUPTIVE_BACKGROUND)));
            builder.setComponentName("AdBreakNonInterruptiveCardComponentSpec");
        } else {
            nonInterruptiveCard = RowFactory.create(componentContext).node;
        }
        FeedProps ctaStory = adBreakStateMachine.ctaStory;
        Component deferredCtaCard;
        // The deferred CTA card appears only for a commercial break story when neither a break
        // card nor a supporting-message card was built and the state machine holds a CTA story, so
        // it never stacks with those two.
        if (commercialBreakInfoTracker.isCommercialBreakStory(feedProps) && breakCard == null && supportingMessageCard == null && ctaStory != null) {
            AdBreakDeferredCTACardComponent deferredCard = new AdBreakDeferredCTACardComponent(componentContext.androidContext);
            deferredCtaCard = deferredCard;
            parentComponent = componentContext.parentComponent;
            if (parentComponent != null) {
                deferredCtaCard.key = parentComponent.globalKey;
            }
            deferredCard.cardDelegate = cardDelegate;
            deferredCard.storyModel = ctaStory;
            deferredCard.actionListener = hostProvider;
            deferredCard.cardKey = storyId;
            deferredCard.menuStoryModel = feedProps;
            deferredCard.initialCollapsed = false;
            deferredCard.isFullWidth = false;
            CommonProps builder = Component.newLayoutBuilder(deferredCtaCard);
            builder.setComponentName("AdBreakDeferredCTACardComponentSpec");
            builder.setTransitionKey("aladdin_deferred_card_transition_key", deferredCtaCard.key);
            if (builder.getTransitionKeyType() == null) {
                Integer defaultKeyType = Transition.defaultKeyType;
                if (defaultKeyType == null) throw new IllegalArgumentException("TransitionKeyType must not be null");
                builder.setTransitionKeyType(defaultKeyType);
            }
            Integer transitionType = Transition.defaultKeyType;
            if (transitionType == null) throw new IllegalArgumentException("TransitionKeyType must not be null");
            builder.setTransitionKeyType(transitionType);
        } else {
            deferredCtaCard = RowFactory.create(componentContext).node;
        }
        // Opt-in mid-roll needs an eligible origin, the shouldShowOptInMidRoll flag and no break
        // in progress (AD_BREAK_NONE); populateState starts that flag at false.
        boolean showOptInMidRoll = breakEligibilityChecker.isEligible(playerOrigin) && shouldShowOptInMidRoll && adBreakState == AdBreakState.AD_BREAK_NONE;
        OptInMidRollComponent optInMidRollComponent;
        if (showOptInMidRoll) {
            optInMidRollComponent = new OptInMidRollComponent(componentContext.androidContext);
            parentComponent = componentContext.parentComponent;
            if (parentComponent != null) {
                ((Component)optInMidRollComponent).key = parentComponent.globalKey;
            }
            optInMidRollComponent.feedUnit = richVideoPlayerParams;
            optInMidRollComponent.clickAction = playerOrigin;
            CommonProps builder = Component.newLayoutBuilder(optInMidRollComponent);
            // Pairs with the opt-in height transition in getTransitions and follows the same key
            // type rule as the other cards.
            builder.setTransitionKey("aladdin_opt_in_mid_roll_height_transition_key", ((Component)optInMidRollComponent).key);
            if (builder.getTransitionKeyType() == null) {
                Integer defaultKeyType = Transition.defaultKeyType;
                if (defaultKeyType == null) throw new IllegalArgumentException("TransitionKeyType must not be null");
                builder.setTransitionKeyType(defaultKeyType);
            }
            Integer transitionType = Transition.defaultKeyType;
            if (transitionType == null) throw new IllegalArgumentException("TransitionKeyType must not be null");
            builder.setTransitionKeyType(transitionType);
        } else {
            optInMidRollComponent = null;
        }
        ContainerFactory indicator;
        // The glyph indicator is added only when the scoped Boolean read through the tracker's
        // user context provider is true; it is absolutely positioned over the other children.
        if ((Boolean)ServiceLocator.getScoped(4, 16498, commercialBreakInfoTracker.userContextProvider)) {
            FlexBoxBuilder indicatorBuilder = ContainerFactory.create(componentContext);
            indicatorBuilder.setBackgroundColor(ColorResolver.resolve(componentContext.androidContext, ColorToken.INDICATOR_BACKGROUND));
            indicatorBuilder.setPositionType(YogaPositionType.ABSOLUTE);
            indicatorBuilder.setEdgeOffset(YogaEdge.A06, 0.0f);
            indicatorBuilder.setEdgeOffset(YogaEdge.A08, 0.0f);
            indicatorBuilder.setEdgeMargin(YogaEdge.A04, 3.0f);
            ComponentBuilderCBuilderShape0_0S0300000 glyphBuilder = ComponentBuilderFactory.create(componentContext);
            glyphBuilder.A2l("F", 6);
            glyphBuilder.A28(8.0f, 24);
            glyphBuilder.A29(ColorResolver.resolve(componentContext.androidContext, ColorToken.INDICATOR_GLYPH), 48);
            indicatorBuilder.addChild(glyphBuilder.A21());
            indicator = indicatorBuilder.node;
        } else {
            indicator = null;
        }
        // Alpha 1 and translation 0 give the root its resting values.
        FlexBoxBuilder rootBuilder = ContainerFactory.create(componentContext);
        rootBuilder.setAlpha(1.0f);
        rootBuilder.setTranslationY(0.0f);
        rootBuilder.addChild(supportingMessageCard);
        rootBuilder.addChild(adBreakFooterComponent);
        rootBuilder.addChild(breakCard);
        rootBuilder.addChild(nonInterruptiveCard);
        rootBuilder.addChild(deferredCtaCard);
        rootBuilder.addChild(optInMidRollComponent);
        rootBuilder.addChild(indicator);
        Component root = rootBuilder.node;
        // Tracking codes come from the ad story first and fall back to the CTA story; when either
        // yields codes, the whole root is wrapped in a TrackingCodesComponent that propagates its
        // logging tag.
        JsonNode trackingCodes = trackingCodesProvider.getTrackingCodes(adStory);
        if (trackingCodes == null) {
            trackingCodes = trackingCodesProvider.getTrackingCodes(adBreakStateMachine.ctaStory);
        }
        if (trackingCodes != null) {
            ComponentBuilderCBuilderShape3_0S0300000 trackingBuilder = TrackingCodesComponent.create(componentContext);
            trackingBuilder.A1l(root);
            trackingBuilder.A1p(trackingCodes);
            ((TrackingCodesComponent)trackingBuilder.A02).shouldPropagateLoggingTag = true;
            root = trackingBuilder.A1d();
        }
        return root;
    }

    /**
     * Reuses the holder it is given, or creates one, and records only the current
     * supporting-message flag, the one value that transferState and getTransitions carry between
     * layouts.
     */
    public final SurveyModelHolder createStateContainer(SurveyModelHolder surveyModelHolder) {
        AdBreakFooterStateContainer adBreakFooterStateContainer;
        if (surveyModelHolder != null) {
            adBreakFooterStateContainer = (AdBreakFooterStateContainer)surveyModelHolder;
        } else {
            adBreakFooterStateContainer = new AdBreakFooterStateContainer();
        }
        adBreakFooterStateContainer.shouldShowSupportingMessage = this.state.shouldShowSupportingMessage;
        return adBreakFooterStateContainer;
    }

    /**
     * Routes events by handler id: the error id forwards to ComponentUtils.handleError with the
     * context stored in the handler params, and 1214577278 handles collapse events from the
     * non-interruptive card. Every path returns null.
     */
    public final Object dispatchOnEvent(EventHandler eventHandler, Object object) {
        switch (eventHandler.id) {
            case -1048037474: {
                ComponentUtils.handleError((ComponentContext) eventHandler.params[0], (ErrorEvent) object);
                return null;
            }
            case 1214577278: {
                // remembers the collapse state of the non-interruptive card for this video
                CollapseStateUpdate collapseEvent = (CollapseStateUpdate)object;
                HasEventDispatcher source = eventHandler.holder;
                boolean isCollapsed = collapseEvent.isCollapsed;
                // The feed unit is read from the handler's holder, which this branch casts to
                // AdBreakFooterCoordinatorComponent, rather than from this instance.
                RichVideoPlayerParams richVideoPlayerParams = ((AdBreakFooterCoordinatorComponent)(Object)source).feedUnit;
                CommercialBreakInfoTracker commercialBreakInfoTracker = (CommercialBreakInfoTracker)ServiceLocator.getScoped(3, 33050, this.dependencies);
                FeedProps feedProps = FeedUnitExtractor.extract(richVideoPlayerParams);
                if (feedProps != null) {
                    // The state machine is found by the video id of the first attachment's media;
                    // if the feed props, attachment, media, id or machine is missing, the event is
                    // dropped with no effect.
                    GraphQLStoryAttachment attachment = StoryAttachments.getFirstAttachment((GraphQLStory)feedProps.story);
                    if (attachment != null) {
                        GraphQLMedia media = attachment.AHP();
                        if (media != null) {
                            String videoId = media.AId();
                            if (videoId != null) {
                                AdBreakStateMachine2 adBreakStateMachine = commercialBreakInfoTracker.getBreakState(videoId);
                                if (adBreakStateMachine != null) {
                                    adBreakStateMachine.isCardCollapsed = isCollapsed;
                                    return null;
                                }
                            }
                        }
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
        return null;
    }

    public final boolean canMemoize() {
        return true;
    }

    public final boolean isLazy() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        // The super copy carries over the original's field values, so state is replaced to keep
        // the two components from sharing one state object.
        AdBreakFooterCoordinatorComponent adBreakFooterCoordinatorComponent = (AdBreakFooterCoordinatorComponent)super.makeShallowCopy();
        adBreakFooterCoordinatorComponent.state = new AdBreakFooterState();
        return adBreakFooterCoordinatorComponent;
    }

    /**
     * Returns null, skipping all animations, only when the supporting-message flag goes from true
     * to false. For example, previous true and current false gives null, while previous null (no
     * earlier layout) or false to true runs all four transitions. Those are height transitions in
     * parallel on the wrapper and on the three card keys set in buildLayout, with start and end
     * values of 0 on the cards.
     */
    public final Transition getTransitions(ComponentContext componentContext) {
        AdBreakFooterStateContainer previous = this.previousState;
        StateDiff stateDiff = new StateDiff(previous == null ? null : previous.shouldShowSupportingMessage, this.state.shouldShowSupportingMessage);
        Object previousValue = stateDiff.previous;
        if (previousValue != null) {
            Object nextValue = stateDiff.next;
            if (nextValue != null && (Boolean)previousValue && !(Boolean)nextValue) {
                return null;
            }
        }
        TransitionBuilder[] transitions = new TransitionBuilder[4];
        TransitionBuilder wrapperTransition = Transition.create(Transition.defaultKeyType, "FeedTreePropsWrapper");
        wrapperTransition.setScaleFunction(ScaleFunctions.HEIGHT);
        wrapperTransition.springConfig = transitionSpec;
        transitions[0] = wrapperTransition;
        TransitionBuilder nonInterruptiveTransition = Transition.create(Transition.defaultKeyType, "aladdin_non_interruptive_card_height_transition_key");
        nonInterruptiveTransition.setScaleFunction(ScaleFunctions.HEIGHT);
        nonInterruptiveTransition.setStartValue(0.0f);
        nonInterruptiveTransition.setEndValue(0.0f);
        nonInterruptiveTransition.springConfig = transitionSpec;
        transitions[1] = nonInterruptiveTransition;
        TransitionBuilder deferredTransition = Transition.create(Transition.defaultKeyType, "aladdin_deferred_card_transition_key");
        deferredTransition.setScaleFunction(ScaleFunctions.HEIGHT);
        deferredTransition.setStartValue(0.0f);
        deferredTransition.setEndValue(0.0f);
        deferredTransition.springConfig = transitionSpec;
        transitions[2] = deferredTransition;
        TransitionBuilder optInTransition = Transition.create(Transition.defaultKeyType, "aladdin_opt_in_mid_roll_height_transition_key");
        optInTransition.setScaleFunction(ScaleFunctions.HEIGHT);
        optInTransition.setStartValue(0.0f);
        optInTransition.setEndValue(0.0f);
        optInTransition.springConfig = transitionSpec;
        transitions[3] = optInTransition;
        return Transition.parallel(transitions);
    }

    /**
     * A null holder clears previousState so getTransitions sees no previous value; otherwise
     * previousState is reused or created and takes the holder's supporting-message flag.
     */
    public final void transferState(SurveyModelHolder surveyModelHolder) {
        if (surveyModelHolder == null) {
            this.previousState = null;
            return;
        }
        if (this.previousState == null) {
            this.previousState = new AdBreakFooterStateContainer();
        }
        this.previousState.shouldShowSupportingMessage = ((AdBreakFooterStateContainer)surveyModelHolder).shouldShowSupportingMessage;
    }

    public final StateContainer getStateHolder() {
        return this.state;
    }

    /**
     * Copies all five state fields from the first container into the second; the subscribers list
     * is assigned by reference, so both containers point to the same list.
     */
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        AdBreakFooterState adBreakFooterState = (AdBreakFooterState)stateContainer;
        AdBreakFooterState adBreakFooterState2 = (AdBreakFooterState)stateContainer2;
        adBreakFooterState2.adBreakState = adBreakFooterState.adBreakState;
        adBreakFooterState2.isIndicatorVisible = adBreakFooterState.isIndicatorVisible;
        adBreakFooterState2.shouldShowOptInMidRoll = adBreakFooterState.shouldShowOptInMidRoll;
        adBreakFooterState2.shouldShowSupportingMessage = adBreakFooterState.shouldShowSupportingMessage;
        adBreakFooterState2.subscribers = adBreakFooterState.subscribers;
    }

    /**
     * Seeds state: break state and indicator visibility from the tracker's state machine, both
     * opt-in and supporting-message flags at false, and four subscribers registered on the player
     * event bus. Each value passes through its own StateValue before landing in the state fields.
     */
    public final void populateState(ComponentContext componentContext) {
        StateValue adBreakStateValue = new StateHolderImpl();
        StateValue indicatorVisibleValue = new StateHolderImpl();
        StateValue subscribersValue = new StateHolderImpl();
        StateValue optInMidRollValue = new StateHolderImpl();
        StateValue supportingMessageValue = new StateHolderImpl();
        VideoPlayerEventBus videoPlayerEventBus = this.subscriptionHost;
        RichVideoPlayerParams richVideoPlayerParams = this.feedUnit;
        AdBreakStateMachine2 adBreakStateMachine = ((CommercialBreakInfoTracker)ServiceLocator.getScoped(3, 33050, this.dependencies)).getBreakStateForParams(richVideoPlayerParams);
        adBreakStateValue.setValue(adBreakStateMachine.getAdBreakState());
        Boolean initialValue = false;
        optInMidRollValue.setValue(initialValue);
        supportingMessageValue.setValue(initialValue);
        indicatorVisibleValue.setValue(adBreakStateMachine.isIndicatorVisible());
        ArrayList subscribers = new ArrayList<>();
        subscribers.add(new TransitionSubscriber(componentContext));
        subscribers.add(new AdBreakFooterStateUpdater(componentContext));
        subscribers.add(new IndicatorSubscriber(componentContext));
        subscribers.add(new SupportingMessageSubscriber(componentContext));
        // Registration happens here, before the list is stored in state, so buildLayout later
        // hands an already registered list to ComponentOwnerBase.
        EventBusUtil.registerAll(videoPlayerEventBus, null, subscribers);
        subscribersValue.setValue(subscribers);
        AdBreakFooterState adBreakFooterState = this.state;
        adBreakFooterState.adBreakState = (AdBreakState)adBreakStateValue.value;
        adBreakFooterState.isIndicatorVisible = (Boolean)indicatorVisibleValue.value;
        adBreakFooterState.subscribers = (List)subscribersValue.value;
        adBreakFooterState.shouldShowOptInMidRoll = (Boolean)optInMidRollValue.value;
        adBreakFooterState.shouldShowSupportingMessage = (Boolean)supportingMessageValue.value;
    }
}
