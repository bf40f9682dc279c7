package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

/**
 * The ad break countdown over a video. Its subscriber follows the break's state on the player's
 * bus: when a break starts the state takes the break's ad story and the countdown view shows and
 * binds to the player's bus; any other state hides it.
 */
public final class AdBreakBMRCountdownComponent extends Component {
    public RichVideoPlayerParams params;
    public EventBusHolder eventBus;
    public PlayerOrigin playerOrigin;
    public PlayerType playerType;
    public final ScopeSnapshot scopeSnapshot;
    public CountdownState state = new CountdownState();

    public AdBreakBMRCountdownComponent(Context context) {
        // The name is the one the subscriber's state update names carry.
        super("AdBreakBMRCountdownWraperComponent");
        this.scopeSnapshot = new ScopeSnapshot(2, ServiceLocator.get(context));
    }

    /** The ad story of the break that plays, or null while none does. */
    public static final class CountdownState extends StateContainer {
        public FeedProps countdownProps;
        public AdBreakCountdownSubscriber subscriber;

        @Override
        public final void applyStateUpdate(StateUpdate stateUpdate) {
            if (stateUpdate.type == 0) {
                this.countdownProps = (FeedProps) stateUpdate.params[0];
            } else if (stateUpdate.type == 1) {
                this.countdownProps = null;
            }
        }
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final void transferState(StateContainer previous, StateContainer next) {
        CountdownState from = (CountdownState) previous;
        CountdownState to = (CountdownState) next;
        to.countdownProps = from.countdownProps;
        to.subscriber = from.subscriber;
    }

    @Override
    public final void initState(ComponentContext c) {
        VideoAdPolicy adPolicy = (VideoAdPolicy) ServiceLocator.getService(0, 33034, this.scopeSnapshot);
        CommercialBreakInfoTracker tracker = (CommercialBreakInfoTracker) ServiceLocator.getService(1, 33050, this.scopeSnapshot);
        FeedProps hostStory = this.params == null ? null : this.params.storyProps;
        AdBreakCountdownSubscriber subscriber = new AdBreakCountdownSubscriber(c, hostStory, adPolicy, tracker);
        this.state.subscriber = subscriber;
        if (this.eventBus != null && this.eventBus.eventBus != null) {
            this.eventBus.eventBus.subscribe(subscriber);
        }
    }

    @Override
    public final Object createMountContent(Context context) {
        return new AdBreakCountdownView(context, null, 0);
    }

    @Override
    public final void onMount(ComponentContext c, Object content) {
        AdBreakCountdownView view = (AdBreakCountdownView) content;
        if (this.state.countdownProps == null || this.eventBus == null) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.bind(null, this.eventBus.eventBus, this.params);
    }

    @Override
    public final void onUnmount(ComponentContext c, Object content) {
        ((AdBreakCountdownView) content).unbind();
    }
}
