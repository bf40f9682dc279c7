/*
 * Litho component for a clickable playable-ad overlay in an ad break. The layout is a single
 * container whose click handler routes back into onHandleAction. The LogContext flows through tree
 * props: populateTreeProps reads the parent's LogContext, createInitialState derives a new one
 * stored in PlayableAdsOverlayState, and getTreePropsForChildren passes it down. On click the
 * handler resolves six services, logs the click, may move the ad break state machine, and shows a
 * zero dialog that wraps a PlayableAdClickHandler.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class PlayableAdsOverlayComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String adId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps feedProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext logContext;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PlayableAdsOverlayState stateContainer;
    public ScopeSnapshot dependencies;

    public PlayableAdsOverlayComponent(Context context) {
        super("AdBreakPlayableAdsOverlayComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        // The snapshot has six slots, which are read as indexes 0 to 5 in onHandleAction.
        this.dependencies = new ScopeSnapshot(6, locator);
        this.stateContainer = new PlayableAdsOverlayState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        // The click handler id set here is the one onHandleAction checks for the click path.
        LayoutBuilder2 builder = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) builder).clickHandler(ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext}));
        ((LayoutBuilder2) builder).contentDescriptionRes(2131829611);
        return builder.component;
    }

    /**
     * Children get a copy of the parent's props with the LogContext entry replaced by one built
     * from this component's state, so the parent's container is not modified.
     */
    public final StateContainer2 getTreePropsForChildren(ComponentContext componentContext, StateContainer2 stateContainer2) {
        StateContainer2 copyOf = StateContainer2.copyOf(stateContainer2);
        copyOf.put(LogContext.class, ComponentKeyFactory.create(this.stateContainer.logContext, 15));
        return copyOf;
    }

    @Override
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder5 holder = new StateHolderImpl();
        holder.set(LogContext.create(this.logContext, "AdBreakPlayableAdsOverlayComponentSpec"));
        Object value = holder.value;
        if (value != null) {
            this.stateContainer.logContext = (LogContext) value;
        }
    }

    /**
     * Carries the derived LogContext from one state container into the next.
     */
    public final void copyInterStageImpl(StateContainer stateContainer, StateContainer stateContainer2) {
        PlayableAdsOverlayState playableAdsOverlayState = (PlayableAdsOverlayState) stateContainer;
        PlayableAdsOverlayState playableAdsOverlayState2 = (PlayableAdsOverlayState) stateContainer2;
        playableAdsOverlayState2.logContext = playableAdsOverlayState.logContext;
    }

    public final void populateTreeProps(StateContainer2 stateContainer2) {
        if (stateContainer2 != null) {
            this.logContext = (LogContext) stateContainer2.get(LogContext.class);
        }
    }

    public final boolean hasTreeProps() {
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.stateContainer;
    }

    /**
     * Two handler ids are served: the click id registered in onCreateLayout runs the ad click
     * path, and the other forwards the event object to ComponentUtils.dispatchClick. Any other id
     * returns null.
     */
    public final Object onHandleAction(EventHandler eventHandler, Object obj) {
        int i = eventHandler.id;
        if (i != -1351902487) {
            if (i != -1048037474) {
                return null;
            }
        } else {
            ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
            PlayableAdsOverlayComponent playableAdsOverlayComponent = (PlayableAdsOverlayComponent) (Object) eventHandler.instance;
            FeedProps feedProps2 = playableAdsOverlayComponent.feedProps;
            String str = playableAdsOverlayComponent.adId;
            ScopeSnapshot scope = this.dependencies;
            APAProviderShape0S0000000 providerShape = (APAProviderShape0S0000000) ServiceLocator.getService(3, 26657, scope);
            VideoZeroDialogHelper videoZeroDialogHelper = (VideoZeroDialogHelper) ServiceLocator.getService(5, 61046, scope);
            AdRegistry adRegistry = (AdRegistry) ServiceLocator.getService(2, 32841, scope);
            AdBreakLogger adBreakLogger = (AdBreakLogger) ServiceLocator.getService(0, 33035, scope);
            AdExperimentHolder adExperimentHolder = (AdExperimentHolder) ServiceLocator.getService(4, 61048, scope);
            AdGatekeeper adGatekeeper = (AdGatekeeper) ServiceLocator.getService(1, 49426, scope);
            LogContext logContext = playableAdsOverlayComponent.stateContainer.logContext;
            // The click does nothing unless feedProps is set, a state machine exists for adId, the
            // story resolves, and the attachment passes the eligibility check.
            if (feedProps2 != null) {
                AdBreakStateMachine stateMachine = adRegistry.getStateMachine(str);
                if (stateMachine != null) {
                    FeedProps resolve = StoryResolver.resolve(feedProps2);
                    if (resolve != null && CommentsEligibility.isEligible((GraphQLStoryAttachment) feedProps2.value)) {
                        PlayableAdClickHandler clickHandler = new PlayableAdClickHandler(providerShape, feedProps2);
                        // Without a LogContext the click is dropped before anything is logged.
                        if (logContext == null) {
                            return null;
                        }
                        adBreakLogger.logClick(str, resolve, stateMachine, ButtonKind.PLAYABLE_AD_VIDEO_CLICK);
                        // The move to the post-click state needs the gatekeeper check to pass and
                        // the ad gatekeeper not to be disabled; the click is logged and the dialog
                        // shown either way.
                        if (((GatekeeperStore) ServiceLocator.getService(0, 41425, adExperimentHolder.serviceLocator)).isAllowed(281904476062489L, ConfigDefaults.DEFAULT) && !adGatekeeper.isDisabled()) {
                            stateMachine.transitionTo(AdBreakState.POST_CLICK_TO_EXPERIENCE);
                        }
                        clickHandler.logContext = logContext;
                        // The click handler gets the LogContext before it is wrapped, so the
                        // dialog's action runs with it set.
                        videoZeroDialogHelper.showZeroDialog(componentContext.androidContext, new ZeroDialogAction(clickHandler));
                        return null;
                    }
                }
            }
            return null;
        }
        ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
        return null;
    }
}
