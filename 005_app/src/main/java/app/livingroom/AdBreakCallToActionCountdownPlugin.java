/*
 * Video player plugin that, during an ad break, shows a call-to-action button rendered as a Litho
 * component tree beside a seconds countdown. The constructor inflates the layout and subscribes a
 * player-state handler that starts and stops ticks on countdownHandler. onParamsUpdated looks up
 * the break state for the current media, builds the button and registers visibilitySubscriber on
 * the action bus. onCountdownTick turns the player position into remaining seconds and reschedules
 * itself while playing, and onReset cancels ticks and clears the duration. Ticks read
 * adBreakState, which onParamsUpdated sets.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;

public final class AdBreakCallToActionCountdownPlugin extends RichVideoPlayerPlugin implements CountdownTickListener {
    /**
     * Break state for the current media; ticks read its feedProps and raise its
     * maxPlayedPositionMs.
     */
    public AdBreakStateMachine2 adBreakState;
    public View ctaContainer;
    public ScopeSnapshot injectionScope;
    public ColorableButton countdownText;
    public final LithoView ctaLithoView;
    /**
     * Seconds value last written to countdownText; starts at 0.
     */
    private int lastRemainingSeconds;
    /**
     * Main-looper handler holding this plugin weakly; its message 1 calls onCountdownTick, so both
     * the state handler and each tick schedule ticks through it.
     */
    public final WeakCallbackHandler countdownHandler = new WeakCallbackHandler(this);
    /**
     * Passed with the position to the policy that computes remaining seconds.
     */
    public int videoDurationMs = 0;
    private final CallToActionVisibilitySubscriber visibilitySubscriber = new CallToActionVisibilitySubscriber(this);

    @Override
    public String getLogContextTag() {
        return "AdBreakCountdownWithCallToActionPlugin";
    }

    public AdBreakCallToActionCountdownPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.injectionScope = new ScopeSnapshot(7, Injector.get(getContext()));
        setContentView(2132279307);
        this.ctaContainer = findPluginView(2131297802);
        this.countdownText = (ColorableButton) findPluginView(2131297872);
        this.ctaLithoView = (LithoView) findPluginView(2131297868);
        // Player state changes start or cancel ticks on countdownHandler.
        subscribeEvents(new AdBreakStateMessageHandler(this.countdownHandler));
    }

    /**
     * Builds the button component for the given feed props and media id and mounts it in
     * ctaLithoView, replacing any earlier tree.
     */
    private void setupAdBreakCallToActionButton(FeedProps feedProps, String str) {
        ComponentContext lithoContext = new ComponentContext(getContext());
        ScopeSnapshot scope = this.injectionScope;
        ComponentTree.Builder builder = ComponentTree.A04(lithoContext, AdBreakCallToActionUtil.setupAdBreakCallToActionButton(lithoContext, feedProps, str, (TrackingCodesProvider) Injector.getInstance(5, 9688, scope), (ErrorReporter7) Injector.getInstance(6, 16967, scope)).build());
        // Incremental mount, layout diffing and async layout are all switched off for this tree.
        builder.incrementalMount = false;
        builder.layoutDiffing = false;
        builder.asyncLayout = false;
        ComponentTree componentTree = builder.build();
        this.ctaLithoView.setComponentTree(componentTree);
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        String str;
        // Math.max keeps a negative duration from reaching the policy; e.g. -1 becomes 0.
        this.videoDurationMs = Math.max(0, richVideoPlayerParams.videoData.durationMs);
        GraphQLMedia media = FeedUnitExtractor.getMedia(richVideoPlayerParams);
        if (media == null) {
            str = null;
        } else {
            str = media.getId();
        }
        // With a media id, adBreakState is replaced by the tracker's state for that id and the
        // method returns if none is found; with no id the previous adBreakState is kept and the
        // method returns only if it is null.
        if ((str != null && (this.adBreakState = ((CommercialBreakInfoTracker) Injector.getInstance(0, 33050, this.injectionScope)).getBreakState(str)) == null) || this.adBreakState == null) {
            return;
        }
        FeedProps feedProps = this.adBreakState.feedProps;
        // If the policy check on feedProps fails, the container is hidden and nothing further is
        // set up; pending ticks and the subscriber are left as they were.
        if (!((VideoAdPolicy) Injector.getInstance(4, 33034, this.injectionScope)).isProfileBadgeVisible(feedProps)) {
            this.ctaContainer.setVisibility(View.GONE);
            return;
        }
        // Drops pending ticks before rebuilding, so a tick queued for the previous item does not
        // run against the new state.
        this.countdownHandler.removeCallbacksAndMessages(null);
        this.ctaContainer.setVisibility(View.VISIBLE);
        setupAdBreakCallToActionButton(feedProps, str);
        // adBreakState is non-null here, so this yields 0 and the Litho view is made VISIBLE; the
        // subscriber applies the same rule on later events.
        int i = this.adBreakState != null ? 0 : 1;
        this.ctaLithoView.setVisibility(i != 0 ? View.GONE : View.VISIBLE);
        ((ActionEventBus) Injector.getInstance(3, 9139, this.injectionScope)).register(this.visibilitySubscriber);
    }

    @Override
    public final void onReset() {
        // Also unregisters the visibility subscriber added in onParamsUpdated.
        this.countdownHandler.removeCallbacksAndMessages(null);
        this.videoDurationMs = 0;
        ((ActionEventBus) Injector.getInstance(3, 9139, this.injectionScope)).unregister(this.visibilitySubscriber);
    }

    @Override
    public final void onCountdownTick() {
        // Without a playback controller no tick runs and none is rescheduled, which ends the loop.
        VideoPlayer2 playbackController = super.playbackController;
        if (playbackController != null) {
            int currentPositionMs = playbackController.getCurrentPositionMs();
            AdBreakStateMachine2 adBreakStateMachine2 = this.adBreakState;
            FeedProps feedProps = adBreakStateMachine2 == null ? null : adBreakStateMachine2.feedProps;
            // feedProps is null when there is no break state; the policy turns position and
            // duration into the seconds shown.
            int remainingSeconds = ((VideoAdPolicy) Injector.getInstance(4, 33034, this.injectionScope)).getRemainingSeconds(feedProps, currentPositionMs, this.videoDurationMs);
            // Only update the text and notify when the displayed second changes
            if (remainingSeconds != this.lastRemainingSeconds) {
                this.countdownText.setText(String.valueOf(remainingSeconds));
                ((ActionEventBus) Injector.getInstance(3, 9139, this.injectionScope)).post(new CountdownTickEvent(remainingSeconds));
                AdBreakStateMachine2 adBreakStateMachine22 = this.adBreakState;
                if (adBreakStateMachine22 != null) {
                    // Keeps the furthest position reached, so seeking back never lowers it; e.g.
                    // max(5000, 8000) keeps 8000.
                    adBreakStateMachine22.maxPlayedPositionMs = Math.max(currentPositionMs, adBreakStateMachine22.maxPlayedPositionMs);
                }
                this.lastRemainingSeconds = remainingSeconds;
            }
            // Reschedules about every 42 ms only while playing; once paused, the loop waits for
            // the state handler to send a new tick.
            if (super.playbackController.getPlayerState().isPlaying()) {
                this.countdownHandler.sendEmptyMessageDelayed(1, 42);
            }
        }
    }
}
