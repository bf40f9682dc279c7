/*
 * Shows a plain-number countdown for an ad break as a standalone view bound to a player. bind
 * stores the player, attaches the subscriptions to the event bus, looks up the break by media id
 * and queues message 1 at once if the player is playing. unbind cancels messages, resets
 * startPosition and drops the subscriptions. onCountdownTick runs only while the break is in the
 * AD_BREAK state, asks the video ad policy for remaining seconds, posts a CountdownTickEvent on
 * each change and queues message 1 again every 300 ms while playing.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.graphql.model.GraphQLMedia;

public final class AdBreakCountdownTextView extends FrameLayout implements CollageView, CountdownTickListener {
    /**
     * Static factory that creates this view with no attributes.
     */
    public static ViewFactory2 viewFactory = new AdBreakCountdownTextViewFactory();

    public final WeakCallbackHandler handler = new WeakCallbackHandler(this);
    public ScopeSnapshot injector;

    public ColorableButton countdownText;
    public VideoPlayer3 player;
    public AdBreakStateMachine2 adBreak;
    private int lastRemainingSeconds;
    public int startPosition = 0;

    /**
     * Callbacks are registered in the constructor but reach a bus only when bind supplies one.
     */
    private final AdBreakSubscriptionManager subscriptions = new EventBusUtil();

    public AdBreakCountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ServiceLocator locator = ServiceLocator.get(getContext());
        injector = new ScopeSnapshot(5, locator);

        LayoutInflater.from(context).inflate(2132279307, this);

        countdownText = (ColorableButton) findViewById(2131297872);

        subscriptions.subscribe(new AdBreakStateMessageHandler(handler));
        findViewById(2131297802).setVisibility(View.VISIBLE);
    }

    /**
     * Must run before ticks do anything, since player and adBreak start out null.
     */
    public final void bind(
            VideoPlayer3 player,
            VideoPlayerEventBus eventBus,
            RichVideoPlayerParams params) {

        this.player = player;
        subscriptions.bindCallbacks(eventBus);

        // Negative durations are clamped to 0.
        startPosition = Math.max(0,
            params.playerParams.durationMs);

        final GraphQLMedia currentMedia = FeedUnitExtractor.getMedia(params);
        if (currentMedia != null) {
            final String origin = currentMedia.AId();

            if (origin != null) {
                adBreak = ((CommercialBreakInfoTracker) ServiceLocator.getService(0, 33050, injector)).getBreakState(origin);

                if (adBreak != null) {
                    // Earlier queued messages are dropped before the new one is queued, so a
                    // rebind does not stack messages.
                    handler.removeCallbacksAndMessages(null);

                    if (this.player != null &&
                            this.player.getPlayerState().isPlaying()) {
                        handler.sendEmptyMessageDelayed(
                            1,
                            0
                        );
                    }
                }
            }
        }
    }

    /**
     * Reverses bind: pending messages, startPosition and subscriptions are all cleared.
     */
    public final void unbind() {
        handler.removeCallbacksAndMessages(null);
        startPosition = 0;
        subscriptions.unsubscribeAll();
    }

    @Override
    public void onCountdownTick() {
        // Outside AD_BREAK the tick returns before queuing anything, so it stays stopped until
        // bind queues message 1 again.
        if (player == null || adBreak == null ||
                adBreak.getState() != AdBreakState.AD_BREAK) {
            return;
        }

        final int currentPositionMs = player.getCurrentPositionMs();
        FeedProps feedProps = adBreak.feedProps;

        int currentRemainingSeconds = ((VideoAdPolicy) ServiceLocator.getService(4, 33034, injector)).getRemainingSeconds(feedProps, currentPositionMs, startPosition);

        if (currentRemainingSeconds != lastRemainingSeconds) {
            String leftTimeString = String.valueOf(currentRemainingSeconds);
            countdownText.setText(leftTimeString);

            ((ActionEventBus) ServiceLocator.getService(3, 9139, injector)).post(new CountdownTickEvent(currentRemainingSeconds));

            // lastPositionMs never decreases, even after a seek back.
            adBreak.lastPositionMs = Math.max(currentPositionMs, adBreak.lastPositionMs);
            lastRemainingSeconds = currentRemainingSeconds;
        }

        // Should we continue to tick?
        if (player != null &&
                player.getPlayerState().isPlaying()) {
            handler.sendEmptyMessageDelayed(
                1,
                300
            );
        }
    }

    public String getLogContextTag() {
        return "AdBreakCountdownWithCallToActionPlugin";
    }
}
