/*
 * Chooses what the video player shows around an ad break and animates the changes between those
 * views. The state, seeded from the player's ad break session and changed through
 * AdBreakViewCoordinatorState, drives onCreateLayout: during AD_BREAK it shows the ad player,
 * otherwise a container with the transition screen, debug labels and the starting indicator.
 * createInitialState registers two subscribers on the player's event bus and keeps them in state,
 * and events from the ad player come back through dispatchOnEvent as overlay flag updates.
 * onCreateTransition animates the elements keyed "transitionscreen" and "startingIndicator", and
 * tracking codes on the story, when present, wrap the final layout.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class AdBreakViewCoordinatorComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin playerOrigin;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType surface;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams props;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerEventBus adContext;
    /**
     * Injector snapshot taken at construction, from which onCreateLayout and createInitialState
     * resolve the tracker and config services.
     */
    public ScopeSnapshot injectorScope;
    @com.facebook.litho.annotations.Comparable(type = 14)
    private AdBreakViewCoordinatorState state;

    public AdBreakViewCoordinatorComponent(Context context) {
        super("AdBreakViewCoordinatorComponent");
        ServiceLocator injector = ServiceLocator.get(context);
        injectorScope = new ScopeSnapshot(6, injector);
        state = new AdBreakViewCoordinatorState();
    }

    /**
     * The post-roll view factory is used only for a POST_ROLL placement whose video type matches
     * the ad break style; every other case gets the default TransitionScreen factory. The key type
     * and key set here are what onCreateTransition targets, so the two must stay equal.
     */
    private static LayoutBuilder2 buildTransitionScreen(
            ComponentContext c,
            AdBreakStateMachine2 session,
            AdGatekeeper adBreakConfig,
            APAProviderShape0S0000000 loggingDataSourceProvider,
            RichVideoPlayerParams props,
            PlayerType surface,
            VideoPlayerEventBus adContext) {
        LayoutBuilder2 transitionScreen = CollageBinderFactory.createCollageBinder(
                c,
                session.getInstreamPlacement() == GraphQLInstreamPlacement.POST_ROLL
                        && AdOverlayStyles.isStyleMatch(VisibilityState2.STYLE_ID_AD_BREAK, adBreakConfig.getVideoType())
                        ? PostRollTransitionScreen.viewFactory
                        : TransitionScreen.viewFactory,
                loggingDataSourceProvider.A3H(props.getStringKey(), surface),
                adContext,
                props);
        transitionScreen.positionType(YogaPositionType.ABSOLUTE);
        transitionScreen.position(YogaEdge.A01, 0.0F);
        transitionScreen.transitionKeyType(VisibilityState2.ANIMATION_ID_TRANSITION);
        transitionScreen.transitionKey("transitionscreen");
        return transitionScreen;
    }

    public final Component onCreateLayout(ComponentContext c) {
        PlayerType playerSurface = surface;
        PlayerOrigin origin = playerOrigin;
        RichVideoPlayerParams params = props;
        VideoPlayerEventBus eventBus = adContext;
        ScopeSnapshot scope = injectorScope;
        final CommercialBreakInfoTracker adBreakStateMachine =
                (CommercialBreakInfoTracker) ServiceLocator.getService(2, 33050, scope);
        final PlaybackCacheConfig playbackCacheConfig =
                (PlaybackCacheConfig) ServiceLocator.getService(5, 32989, scope);
        final APAProviderShape0S0000000 loggingDataSourceProvider =
                (APAProviderShape0S0000000) ServiceLocator.getService(3, 27197, scope);
        final AdOverlayStyles overlayStyles = (AdOverlayStyles) ServiceLocator.getService(0, 33028, scope);
        final AdGatekeeper adBreakConfig = (AdGatekeeper) ServiceLocator.getService(1, 49426, scope);
        final TrackingCodesProvider trackingCodesProvider =
                (TrackingCodesProvider) ServiceLocator.getService(4, 9688, scope);
        AdBreakViewCoordinatorState currentState = state;
        AdBreakState adBreakState = currentState.adBreakState;
        boolean isIndicatorVisible = currentState.isIndicatorVisible;
        Boolean shouldOverlayTransitionScreenOnAd = currentState.shouldOverlayTransitionScreenOnAd;
        // Hands the subscribers kept in state to ComponentOwnerBase with the current context on
        // each layout pass.
        ComponentOwnerBase.setComponentOwner(c, currentState.subscribers);

        // Get the correct ad break session for this coordinator.
        AdBreakStateMachine2 session = adBreakStateMachine.getBreakStateForParams(params);

        // Records the surface under the origin in the session's map, but only when both are known.
        // The entry is created as an empty EnumSet on first use. The stored value is the resolver
        // applied again to the already resolved surface.
        PlayerType resolvedSurface = PlayerSurfaceResolver.resolvePlayerSurface(playerSurface, origin);
        if (origin != null && resolvedSurface != null) {
            EnumSet surfaces = (EnumSet) session.mPlayerSurfaceCurrentlyUsingGroot.get(origin);
            if (surfaces == null) {
                surfaces = EnumSet.noneOf(PlayerType.class);
                session.mPlayerSurfaceCurrentlyUsingGroot.put(origin, surfaces);
            }
            surfaces.add(PlayerSurfaceResolver.resolvePlayerSurface(resolvedSurface, origin));
        }

        FeedProps storyProps = session.storyProps;
        JsonNode tracking;
        // Without story props from the session there are no tracking codes, and the layout is
        // returned unwrapped.
        if (storyProps == null) {
            tracking = null;
        } else {
            tracking = trackingCodesProvider.getTrackingCodes(storyProps);
        }

        // When non-null, this wrapper takes the chosen layout as its child and is built at the end
        // in place of the layout itself.
        ComponentBuilderCBuilderShape3_0S0300000 trackingComponent = null;
        if (tracking != null) {
            trackingComponent = TrackingCodesComponent.create(c);
            ((TrackingCodesComponent) trackingComponent.A02).shouldPropagateLoggingTag = true;
            trackingComponent.A1p(tracking);
        }

        Component layout;
        // Only the AD_BREAK state shows the ad player; every other state gets the overlay
        // container built in the else branch.
        if (adBreakState == AdBreakState.AD_BREAK) {
            // The plugin request for this video and surface supplies the player state handed to
            // the ad player.
            PluginRequest pluginRequest = playbackCacheConfig.getPluginRequest(params.getStringKey(), playerSurface);
            AdBreakPlayerComponent player = new AdBreakPlayerComponent(c.androidContext);
            layout = player;
            Component scopeComponent = c.componentScope;
            if (scopeComponent != null) {
                layout.ownerGlobalKey = scopeComponent.globalKey;
            }
            player.playerState = pluginRequest.getPlayerState();
            player.props = params;
            player.adContext = eventBus;
            player.surface = playerSurface;
            player.playerOrigin = origin;
            // This handler id is the ad break case in dispatchOnEvent, which reads the context
            // back from params[0].
            player.adBreakEventHandler = ComponentUtils.newEventHandler(c, -1178887543, new Object[]{c});
            // Without instream eligibility the player is used alone, wrapped only when tracking
            // codes exist.
            if (!adBreakConfig.isInstreamEligible()) {
                if (trackingComponent == null) {
                    return layout;
                }
                trackingComponent.A1l(layout);
            } else {
                // When instream eligible, the player sits in an absolutely positioned container,
                // with the transition screen or an empty component added after it.
                FlexBoxBuilder overlayContainer = ContainerFactory.create(c);
                ((LayoutBuilder2) overlayContainer).positionType(YogaPositionType.ABSOLUTE);
                ((LayoutBuilder2) overlayContainer).position(YogaEdge.A01, 0.0F);
                overlayContainer.child(layout);
                LayoutBuilder2 transitionScreen;
                // The transition screen is drawn with the ad when the overlay flag is set, or when
                // the session's state machine has just gone from AD_BREAK to TRANSITION; otherwise
                // an empty component fills the slot. For example, previousState AD_BREAK with
                // currentState TRANSITION builds the screen, while AD_BREAK followed by
                // AD_BREAK_NONE does not.
                if (!shouldOverlayTransitionScreenOnAd) {
                    AdBreakStateMachine sessionStateMachine = session.stateMachine;
                    boolean adBreakToTransition;
                    if (sessionStateMachine.previousState == AdBreakState.AD_BREAK) {
                        AdBreakState current = sessionStateMachine.currentState;
                        AdBreakState transition = AdBreakState.TRANSITION;
                        adBreakToTransition = true;
                        if (current != transition) {
                            adBreakToTransition = false;
                        }
                    } else {
                        adBreakToTransition = false;
                    }
                    if (!Boolean.valueOf(adBreakToTransition)) {
                        transitionScreen = EmptyComponent.create(c);
                    } else {
                        transitionScreen = buildTransitionScreen(
                                c, session, adBreakConfig, loggingDataSourceProvider, params, playerSurface, eventBus);
                    }
                } else {
                    transitionScreen = buildTransitionScreen(
                            c, session, adBreakConfig, loggingDataSourceProvider, params, playerSurface, eventBus);
                }
                overlayContainer.childBuilder(transitionScreen);
                layout = overlayContainer.component;
                if (trackingComponent == null) {
                    return layout;
                }
                trackingComponent.A1l(layout);
            }
        } else {
            // Debug flag read through the tracker's user context provider; it decides whether the
            // state name and indicator text are drawn.
            boolean showDebugLogs = (Boolean) ServiceLocator.getService(4, 16498, adBreakStateMachine.userContextProvider);
            final FlexBoxBuilder adBreakContainer = ContainerFactory.create(c);
            adBreakContainer.alignContent(YogaAlign.A03);
            adBreakContainer.justifyContent(YogaJustify.A01);
            ((LayoutBuilder2) adBreakContainer).positionType(YogaPositionType.ABSOLUTE);
            ((LayoutBuilder2) adBreakContainer).position(YogaEdge.A01, 0.0F);
            ((LayoutBuilder2) adBreakContainer).flexGrow(1.0F);
            ((LayoutBuilder2) adBreakContainer).flexShrink(0.0F);

            ComponentBuilderCBuilderShape0_0S0300000 adBreakStateLabel;
            // The label shows the current AdBreakState name, such as TRANSITION, and is null when
            // debug logs are off.
            if (showDebugLogs) {
                adBreakStateLabel = TextComponent.create(c);
                adBreakStateLabel.A2l(adBreakState.name(), 6);
                adBreakStateLabel.A28(14.0F, 24);
                adBreakStateLabel.A29(-65536, 48);
            } else {
                adBreakStateLabel = null;
            }
            adBreakContainer.childBuilder(adBreakStateLabel);

            ComponentBuilderCBuilderShape0_0S0300000 adBreakIndicator;
            // Shown only when debug logs are on and the state marks the indicator as visible.
            if (showDebugLogs && isIndicatorVisible) {
                adBreakIndicator = TextComponent.create(c);
                adBreakIndicator.A2l("Showing Indicator", 6);
                adBreakIndicator.A28(12.0F, 24);
                adBreakIndicator.A29(-65536, 48);
            } else {
                adBreakIndicator = null;
            }
            adBreakContainer.childBuilder(adBreakIndicator);

            // The transition screen appears here only in the TRANSITION state; other non-ad states
            // get an empty component.
            adBreakContainer.childBuilder(adBreakState == AdBreakState.TRANSITION
                    ? buildTransitionScreen(
                            c, session, adBreakConfig, loggingDataSourceProvider, params, playerSurface, eventBus)
                    : EmptyComponent.create(c));

            LayoutBuilder2 animatedIndicator;
            // The animated starting indicator is added only when the overlay styles do not support
            // an ad break for this video, origin and surface, and the state marks the indicator as
            // visible. Its transition key is the one onCreateTransition animates first.
            if (!overlayStyles.isAdBreakSupported(params.getStringKey(), origin, playerSurface) && isIndicatorVisible) {
                animatedIndicator = CollageBinderFactory.createCollageBinder(
                        c,
                        AdBreakStartingIndicatorView.viewFactory,
                        loggingDataSourceProvider.A3H(params.getStringKey(), playerSurface),
                        eventBus,
                        params);
                animatedIndicator.positionType(YogaPositionType.ABSOLUTE);
                animatedIndicator.position(YogaEdge.A05, 10.0F);
                animatedIndicator.position(YogaEdge.A02, 16.0F);
                animatedIndicator.transitionKey("startingIndicator");
            } else {
                animatedIndicator = null;
            }
            adBreakContainer.childBuilder(animatedIndicator);
            layout = adBreakContainer.component;
            if (trackingComponent == null) {
                return layout;
            }
            trackingComponent.A1l(layout);
        }
        // Reached only with a tracking wrapper, which is built here with the chosen layout as its
        // child.
        layout = trackingComponent.A1d();
        return layout;
    }

    /**
     * The duration starts at the default. The overlay flag switches it to ANIMATION_OVERLAY;
     * otherwise it becomes 600 only for a move from AD_BREAK_NONE to TRANSITION. For example, prev
     * AD_BREAK_NONE with current TRANSITION gives 600, while prev AD_BREAK with current TRANSITION
     * keeps the default, because the outer check already requires the AD_BREAK_NONE start.
     */
    public final Transition onCreateTransition(ComponentContext c) {
        AdBreakViewCoordinatorState currentState = state;
        AdBreakState adBreakState = currentState.adBreakState;
        AdBreakState prevAdBreakState = currentState.prevAdBreakState;
        Boolean shouldOverlayTransitionScreenOnAd = currentState.shouldOverlayTransitionScreenOnAd;
        int animationDuration = AdBreakPlaybackGate.ANIMATION_DEFAULT;
        if (shouldOverlayTransitionScreenOnAd) {
            animationDuration = AdBreakPlaybackGate.ANIMATION_OVERLAY;
        } else {
            boolean noneToTransition;
            if (prevAdBreakState == AdBreakState.AD_BREAK_NONE) {
                AdBreakState transition = AdBreakState.TRANSITION;
                noneToTransition = true;
                if (adBreakState != transition) {
                    noneToTransition = false;
                }
            } else {
                noneToTransition = false;
            }
            if (Boolean.valueOf(noneToTransition)) {
                boolean noneToTransitionAgain;
                if (prevAdBreakState == AdBreakState.AD_BREAK_NONE) {
                    AdBreakState transition = AdBreakState.TRANSITION;
                    noneToTransitionAgain = true;
                    if (adBreakState != transition) {
                        noneToTransitionAgain = false;
                    }
                } else {
                    noneToTransitionAgain = false;
                }
                boolean useLongDuration;
                if (!Boolean.valueOf(noneToTransitionAgain)) {
                    boolean adBreakToTransition;
                    if (prevAdBreakState == AdBreakState.AD_BREAK) {
                        AdBreakState transition = AdBreakState.TRANSITION;
                        adBreakToTransition = true;
                        if (adBreakState != transition) {
                            adBreakToTransition = false;
                        }
                    } else {
                        adBreakToTransition = false;
                    }
                    boolean booleanValue = Boolean.valueOf(adBreakToTransition);
                    useLongDuration = false;
                    if (booleanValue) {
                        useLongDuration = true;
                    }
                } else {
                    useLongDuration = true;
                }
                if (Boolean.valueOf(useLongDuration)) {
                    animationDuration = 600;
                }
            }
        }
        // The type and key must match those set in buildTransitionScreen for this transition to
        // reach the screen.
        TransitionBuilder transitionScreen =
                Transition.create(VisibilityState2.ANIMATION_ID_TRANSITION, "transitionscreen");
        transitionScreen.setScaleFunction(ScaleFunctions.STANDARD);
        transitionScreen.setOffsetX(0.0F);
        transitionScreen.setOffsetY(0.0F);
        transitionScreen.animator(Transition.timing(animationDuration));
        Transition[] animations = new Transition[2];
        // Targets the element keyed "startingIndicator" in onCreateLayout, animating its scale,
        // dimensions and horizontal offset.
        TransitionBuilder startingIndicator = Transition.create("startingIndicator");
        startingIndicator.setScaleFunction(ScaleFunctions.EXPAND);
        startingIndicator.setDimensions(Dimensions.dp(c.androidContext, 16));
        startingIndicator.setScaleFunction(ScaleFunctions.STANDARD);
        startingIndicator.setOffsetX(0.0F);
        animations[0] = startingIndicator;
        animations[1] = transitionScreen;
        // Runs the starting indicator animation first and the transition screen animation after
        // it.
        return Transition.sequence(animations);
    }

    /**
     * Seeds state from the session the tracker returns for these params: the current and previous
     * ad break states and indicator visibility. The overlay flag always starts false.
     */
    public final void createInitialState(ComponentContext c) {
        StateHolder5 adBreakState = new StateHolderImpl();
        StateHolder5 prevAdBreakState = new StateHolderImpl();
        StateHolder5 isIndicatorVisible = new StateHolderImpl();
        StateHolder5 shouldOverlayTransitionScreenOnAd = new StateHolderImpl();
        StateHolder5 subscribers = new StateHolderImpl();
        VideoPlayerEventBus eventBus = adContext;
        RichVideoPlayerParams params = props;

        // Get the correct ad break session for this coordinator.
        AdBreakStateMachine2 session =
                ((CommercialBreakInfoTracker) ServiceLocator.getService(2, 33050, injectorScope)).getBreakStateForParams(params);

        adBreakState.set(session.getAdBreakState());
        prevAdBreakState.set(session.stateMachine.previousState);
        isIndicatorVisible.set(session.isIndicatorVisible());
        shouldOverlayTransitionScreenOnAd.set(false);
        // Both subscribers are registered on the player's event bus here, and the list is kept in
        // state so that onCreateLayout can hand them the current context on later passes.
        List listeners = Arrays.asList(new ComponentOwnerBase[]{new TransitionSubscriber(c), new IndicatorSubscriber(c)});
        EventBusUtil.registerAll(eventBus, null, listeners);
        subscribers.set(listeners);
        AdBreakViewCoordinatorState currentState = state;
        currentState.adBreakState = (AdBreakState) adBreakState.value;
        currentState.prevAdBreakState = (AdBreakState) prevAdBreakState.value;
        currentState.isIndicatorVisible = (Boolean) isIndicatorVisible.value;
        currentState.shouldOverlayTransitionScreenOnAd = (Boolean) shouldOverlayTransitionScreenOnAd.value;
        currentState.subscribers = (List) subscribers.value;
    }

    /**
     * Copies all five fields, so the same subscriber objects and flags carry over to the next
     * state container.
     */
    public final void transferState(StateContainer previousState, StateContainer nextState) {
        AdBreakViewCoordinatorState previous = (AdBreakViewCoordinatorState) previousState;
        AdBreakViewCoordinatorState next = (AdBreakViewCoordinatorState) nextState;
        next.adBreakState = previous.adBreakState;
        next.isIndicatorVisible = previous.isIndicatorVisible;
        next.prevAdBreakState = previous.prevAdBreakState;
        next.shouldOverlayTransitionScreenOnAd = previous.shouldOverlayTransitionScreenOnAd;
        next.subscribers = previous.subscribers;
    }

    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        AdBreakViewCoordinatorComponent component = (AdBreakViewCoordinatorComponent) super.makeShallowCopy();
        // A copy gets its own empty state container instead of sharing the original's.
        component.state = new AdBreakViewCoordinatorState();
        return component;
    }

    public final StateContainer getStateContainer() {
        return state;
    }

    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            // Ad break event from the player component.
            case -1178887543:
                {
                    AdBreakEventPayload payload = (AdBreakEventPayload) event;
                    ComponentContext c = (ComponentContext) eventHandler.params[0];
                    boolean shouldOverlayTransitionScreenOnAd = payload.shouldOverlayTransitionScreenOnAd;
                    if (c.componentScope != null) {
                        // Queues state update type 2, which AdBreakViewCoordinatorState applies by
                        // setting the overlay flag from the payload; without a component scope,
                        // the event changes nothing.
                        c.updateState(new StateUpdate(2, new Object[]{shouldOverlayTransitionScreenOnAd}),
                                "updateState:AdBreakViewCoordinatorComponent.updateShouldOverlayTransitionScreenOnAd");
                        return null;
                    }
                    break;
                }
            // Error event.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            default:
                break;
        }
        return null;
    }
}
