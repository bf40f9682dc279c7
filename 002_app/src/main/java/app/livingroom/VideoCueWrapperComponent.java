/*
 * Litho component that shows the inline video cue. buildLayout draws a pre-cue or cue child from
 * the current VideoCueState and cue item, and getCueStateSpec picks the matching transition.
 * initStateHolders creates the shared animation controller and the store, animation and dismiss
 * listeners, and copyState keeps them across copies. handle, reached through the invocation key,
 * subscribes the store listener to the cue cache when the cue becomes visible and tears the run
 * down when it is hidden. The step changes through updateVideoCueState (step and item) and
 * VideoCueAnimationListener (END only).
 */
package app.livingroom;

import com.facebook.litho.CommonProps;
import android.content.Context;
import android.os.Handler;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class VideoCueWrapperComponent extends Component implements CallbackHandler {

    /**
     * Invocation key that routes visibility updates here; it is null until the descriptor sets it.
     */
    public InvocationKey scopedHandle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams props;
    /**
     * Built from the Android context in the constructor; buildLayout and handle resolve gates and
     * services through it.
     */
    public ScopeSnapshot injector;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public VideoCueComponentState state;

    public VideoCueWrapperComponent(Context context) {
        super("VideoCueWrapperComponent");
        this.injector = new ScopeSnapshot(4, ServiceLocator.get(context));
        // Each new component starts with an empty state container, which initStateHolders fills.
        this.state = new VideoCueComponentState();
    }

    /**
     * Posts an asynchronous type 0 update carrying both the step and the cue item, which
     * applyStateUpdate writes together. Without a component scope the update is skipped.
     */
    public static void updateVideoCueState(ComponentContext componentContext, VideoCueState videoCueState, LivingRoomState2 livingRoomState) {
        if (componentContext.componentScope != null) {
            componentContext.updateStateAsync(
                    new StateUpdate(0, new Object[]{videoCueState, livingRoomState}),
                    "updateState:VideoCueWrapperComponent.updateVideoCueState");
        }
    }

    public final Component buildLayout(ComponentContext componentContext) {
        FeatureGateHolder2 gateHolder = (FeatureGateHolder2) ServiceLocator.getInstance(1, 24663, this.injector);
        VideoCueComponentState state = this.state;
        VideoCueState videoCueState = state.videoCueState;
        LivingRoomState2 livingRoomState = state.videoCueItemState;

        FlexBoxBuilder builder = ContainerFactory.create(componentContext);
        // HIDDEN renders an empty container, with no margin, gate read or child added.
        if (VideoCueState.HIDDEN.equals(videoCueState)) {
            return builder.node;
        }

        // A positive gate value selects the negative bottom-side margin applied after the
        // children.
        long gateValue = ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, gateHolder.provider)).getLong(567768906794879L);
        boolean isPreZCue = gateValue > 0;
        ((LayoutBuilder2) builder).setMargin(YogaEdge.A04, 12.0f);

        VideoPreCueComponent preCueComponent = null;
        // A pre-cue child is built only for PRE_CUE with an item present. The cue child below
        // needs CUE_READY or END, so at most one of the two children is non-null.
        if (VideoCueState.PRE_CUE.equals(videoCueState) && livingRoomState != null) {
            VideoPreCueComponent preCue = new VideoPreCueComponent();
            Component parentComponentContext = componentContext.componentScope;
            if (parentComponentContext != null) {
                preCue.ownerGlobalKey = parentComponentContext.globalKey;
            }
            preCue.preCueData = livingRoomState.preCueData;
            preCueComponent = preCue;
        }
        builder.attachChildNode(preCueComponent);

        VideoCueComponent cueComponent = null;
        if ((VideoCueState.CUE_READY.equals(videoCueState) || VideoCueState.END.equals(videoCueState))
                && livingRoomState != null) {
            // END still builds the cue child, so the finished cue stays drawn after the run ends.
            VideoCueComponent cue = new VideoCueComponent();
            Component parentComponentContext = componentContext.componentScope;
            if (parentComponentContext != null) {
                cue.ownerGlobalKey = parentComponentContext.globalKey;
            }
            CommonProps cueBuilder = Component.A0G(cue);
            // The transition key is paired with the owner's global key.
            cueBuilder.transitionKey("cue_transition_key", cue.ownerGlobalKey);
            // A default key type is filled in when none is set, and is then replaced by
            // VisibilityState2.TRANSITION_KEY_TYPE. If either is null, an IllegalArgumentException
            // is thrown.
            if (cueBuilder.getTransitionKeyType() == null) {
                Integer seq = Transition.defaultKeyType;
                if (seq == null) {
                    throw new IllegalArgumentException("TransitionKeyType must not be null");
                }
                cueBuilder.transitionKeyType(seq);
            }
            Integer keyType = VisibilityState2.TRANSITION_KEY_TYPE;
            if (keyType != null) {
                cueBuilder.transitionKeyType(keyType);
                cue.cue = livingRoomState;
                cueComponent = cue;
            } else {
                throw new IllegalArgumentException("TransitionKeyType must not be null");
            }
        }
        builder.attachChildNode(cueComponent);

        ((LayoutBuilder2) builder).setPosition(YogaEdge.A02, 0);
        ((LayoutBuilder2) builder).setMargin(YogaEdge.A08,
                isPreZCue ? -((GatekeeperStore) ServiceLocator.getInstance(0, 41425, gateHolder.provider))
                        .getLong(567768906794879L)
                        : 6.0f);

        // The container carries a position offset of 0 and a second margin. That margin is the
        // negated gate value when it is positive and 6 otherwise, so a gate value of 8 gives -8
        // and 0 gives 6.
        return builder.node;
    }

    public final Transition getCueStateSpec(ComponentContext componentContext) {
        FeatureGateHolder2 gateHolder = (FeatureGateHolder2) ServiceLocator.getInstance(1, 24663, this.injector);
        VideoCueState videoCueState = this.state.videoCueState;
        String animationType = ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, gateHolder.provider))
                .getString(849243883569849L);

        // The compared string depends on VisibilityState2.DEFAULT_TYPE: a value of 1 gives 1 - 1 =
        // 0 and so "Default", and any other value gives "None". Transitions apply only when the
        // gate string equals it.
        if ((1 - VisibilityState2.DEFAULT_TYPE.intValue() != 0 ? "None" : "Default").equals(animationType)) {
            if (VideoCueState.PRE_CUE.equals(videoCueState)) {
                return CueTransitions.PRE_CUE_TRANSITION;
            }
            if (VideoCueState.CUE_READY.equals(videoCueState)) {
                return CueTransitions.CUE_READY_TRANSITION;
            }
        }
        // HIDDEN, END, or a gate string that does not match all get no transition.
        return null;
    }

    /**
     * Seeds the state once, with the step HIDDEN and no item. The one controller goes into a
     * single holder that the store and dismiss listeners both keep, so both read the same holder.
     * The animation listener given to the store listener is the one stored in state, bound to this
     * component context.
     */
    public final void initStateHolders(ComponentContext componentContext) {
        StateHolder5 videoCueStateHolder = new StateHolderImpl();
        StateHolder5 videoCueItemStateHolder = new StateHolderImpl();
        StateHolder5 storeListenerHolder = new StateHolderImpl();
        StateHolder5 animationListenerHolder = new StateHolderImpl();
        StateHolderImpl animationControllerHolder = new StateHolderImpl();
        StateHolder5 ntListenerHolder = new StateHolderImpl();

        VideoCueAnimationController animationController = (VideoCueAnimationController) ServiceLocator.getInstance(
                0, 25651, this.injector);

        videoCueStateHolder.set(VideoCueState.HIDDEN);
        videoCueItemStateHolder.set(null);

        VideoCueAnimationListener animationListener = new VideoCueAnimationListener(componentContext);
        animationListenerHolder.set(animationListener);
        ((StateHolder5) animationControllerHolder).set(animationController);

        storeListenerHolder.set(new VideoCueStoreListener(animationControllerHolder, animationListener));
        ntListenerHolder.set(new DismissAlertListener(animationControllerHolder, componentContext));

        VideoCueComponentState state = this.state;
        state.videoCueState = (VideoCueState) videoCueStateHolder.value;
        state.videoCueItemState = (LivingRoomState2) videoCueItemStateHolder.value;
        state.videoCueStoreListenerState = (VideoCueStoreListenerState) storeListenerHolder.value;
        state.animationListenerState = (VideoCueAnimationListener) animationListenerHolder.value;
        state.animationControllerState = (VideoCueAnimationController) ((StateHolder5) animationControllerHolder).value;
        state.ntListenerState = (AnnounceActionListener) ntListenerHolder.value;
    }

    /**
     * All six fields are copied by reference, so the controller and listeners live on across
     * copies. A new state field has to be added here too, or the copy loses it.
     */
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        VideoCueComponentState source = (VideoCueComponentState) stateContainer;
        VideoCueComponentState target = (VideoCueComponentState) stateContainer2;

        target.animationControllerState = source.animationControllerState;
        target.animationListenerState = source.animationListenerState;
        target.ntListenerState = source.ntListenerState;
        target.videoCueItemState = source.videoCueItemState;
        target.videoCueState = source.videoCueState;
        target.videoCueStoreListenerState = source.videoCueStoreListenerState;
    }

    public final boolean supportsRecycling() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        VideoCueWrapperComponent copy = (VideoCueWrapperComponent) super.makeShallowCopy();
        // The copy gets its own empty container rather than sharing this one, so a state update on
        // one does not change the other.
        copy.state = new VideoCueComponentState();
        return copy;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Makes this component the handler of its invocation key so handle receives
     * invocations. Nothing is registered while no key exists.
     */
    public final void attachAnimationCallbacks(KeyedCache keyedCache) {
        InvocationKey invocationKey = this.scopedHandle;
        if (invocationKey != null) {
            invocationKey.handler = this;
            keyedCache.put(invocationKey);
        }
    }

    @Override
    public final Object handle(InvocationKey invocationKey, Object event, Object[] params) {
        // Only invocations carrying the id used by the descriptor and setVisibility are handled;
        // any other returns null.
        if (-1625456203 != invocationKey.kind) {
            return null;
        }
        VideoCueVisibilityUpdate visibilityUpdate = (VideoCueVisibilityUpdate) event;
        // Props and state are read from the key's handler, the component last bound to the key,
        // while services come from this component's injector.
        CallbackHandler handler = invocationKey.handler;
        Boolean visible = visibilityUpdate.visible;

        VideoCueWrapperComponent component = (VideoCueWrapperComponent) handler;
        RichVideoPlayerParams videoPlayerParams = component.props;
        ScopeSnapshot injector = this.injector;
        LivingRoomCache livingRoomCache = (LivingRoomCache) ServiceLocator.getInstance(3, 25245, injector);
        CompassContextScopedService contextService = (CompassContextScopedService) ServiceLocator.getInstance(2, 9731, injector);

        VideoCueStoreListenerState storeListenerState = component.state.videoCueStoreListenerState;
        VideoCueAnimationController animationController = component.state.animationControllerState;
        AnnounceActionListener actionListener = component.state.ntListenerState;

        GraphQLStory story = FeedUnitExtractor.getStory(videoPlayerParams);
        ImmutableList cues = VideoCueUtil.getCues(videoPlayerParams);

        // Without a story or a cue list, nothing is subscribed or torn down, and false is
        // returned.
        if (story == null || cues == null) {
            return false;
        }

        if (visible) {
            // The subscription ties the store listener to this story's id and cues, so its
            // onVideoCueItem can start the animation.
            VideoCueSubscriptionBuilder subscriptionBuilder = new VideoCueSubscriptionBuilder();
            subscriptionBuilder.listener = storeListenerState;
            subscriptionBuilder.storyId = story.AJ5();
            subscriptionBuilder.cues = cues;
            livingRoomCache.subscribe(new VideoCueSubscription(subscriptionBuilder));
            // The dismiss listener is added here and removed on hide, so the two calls pair up
            // across visibility changes.
            contextService.addListener("dismiss_instream_alert", actionListener);
        } else {
            livingRoomCache.unsubscribe();
            synchronized (animationController) {
                // An active cue is ended first so the component shows END. That call needs the
                // listener, which is why the listener is cleared only afterwards.
                if (animationController.listener != null && animationController.isCueActive()) {
                    animationController.state = VideoCueState.END;
                    animationController.listener.onAnimationEnd();
                }
                ((Handler) ServiceLocator.getInstance(0, 33952, animationController.injector)).removeCallbacks(null);
                // With the listener cleared, any transition step still pending does nothing when
                // it runs.
                animationController.listener = null;
            }
            contextService.removeListener("dismiss_instream_alert", actionListener);
        }
        // true is returned for both show and hide once a story and cues exist.
        return true;
    }
}
