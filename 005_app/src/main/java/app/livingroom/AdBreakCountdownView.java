/*
 * Shows an ad break countdown as a standalone view bound to a player, using plain text for VOD
 * breaks and a collapsible thumbnail for other types. bind looks up the break through a params
 * object carrying only the media id, takes adBreakType from the break's info, sets up the views
 * and queues message 1 at once when playing. unbind cancels messages and drops the event bus
 * subscriptions. Unlike the other countdowns, onCountdownTick computes the remaining seconds
 * itself from startPosition and the player position, then queues message 1 again every 300 ms
 * while playing.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.video.engine.api.VideoPlayerParams;

/**
 * Shows the ad break countdown for the ad break type of the bound video.
 */
public final class AdBreakCountdownView extends RelativeLayout implements CollageView, CountdownTickListener, CallerContextable {
    /**
     * Static factory that creates this view with no attributes.
     */
    public static ViewFactory2 viewFactory = new AdBreakCountdownViewFactory();

    public static final CallerContext callerContext =
            CallerContext.A05(AdBreakCountdownView.class);

    public final WeakCallbackHandler handler = new WeakCallbackHandler(this);
    public ScopeSnapshot injector;

    public ColorableButton countdownText;
    public AdBreakThumbnailView thumbnailView;
    public VideoPlayer3 player;
    
    public AdBreakStateMachine2 adBreak;
    private int lastRemainingSeconds;
    public int startPosition = 0;
    /**
     * Stays VOD until a bind finds a break with a non-null type.
     */
    public AdBreakType adBreakType = AdBreakType.VOD;
    /**
     * Set once the thumbnail has collapsed; blocks further auto-collapse until the next bind that
     * reaches the view setup.
     */
    public boolean hasTriggeredCta;

    /**
     * Callbacks are registered in the constructor and attached to a bus only in bind.
     */
    private final AdBreakSubscriptionManager subscriptions = new EventBusUtil();

    public AdBreakCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ServiceLocator locator = ServiceLocator.get(getContext());
        injector = new ScopeSnapshot(4, locator);

        LayoutInflater.from(context).inflate(2132213791, this);

        countdownText = (ColorableButton) findViewById(2131297872);
        thumbnailView = (AdBreakThumbnailView) findViewById(2131296365);

        subscriptions.subscribe(new AdBreakStateMessageHandler(handler));
        findViewById(2131297802).setVisibility(View.VISIBLE);
    }

    public final void bind(
            VideoPlayer3 player,
            VideoPlayerEventBus eventBus,
            RichVideoPlayerParams params) {

        this.player = player;
        subscriptions.bindCallbacks(eventBus);

        // startPosition is the duration clamped at 0, and the tick counts down from it.
        startPosition = Math.max(0,
            params.playerParams.durationMs);

        final GraphQLMedia currentMedia = FeedUnitExtractor.getMedia(params);
        if (currentMedia != null) {
            final String origin = currentMedia.AId();

            if (origin != null) {
                // Minimal params holding only the media id, the form that getBreakStateForParams
                // accepts.
                VideoPlayerParamsBuilder paramsBuilder = new VideoPlayerParamsBuilder();
                paramsBuilder.playerOrigin = origin;
                VideoPlayerParams playerParams = paramsBuilder.buildParams();
                CoverPlayerConfigBuilder configBuilder = new CoverPlayerConfigBuilder();
                configBuilder.playerParams = playerParams;
                RichVideoPlayerParams stateParams = configBuilder.build();

                adBreak = ((CommercialBreakInfoTracker) ServiceLocator.getService(
                        1,
                        33050,
                        injector)).getBreakStateForParams(stateParams);
            }
        }

        // Without a break, or with a break of unknown type, bind ends before touching the handler
        // or the views.
        if (adBreak == null) {
            return;
        }

        AdBreakType breakType = adBreak.adBreakInfo.getAdBreakType();
        if (breakType == null) {
            return;
        }

        adBreakType = breakType;
        // Pending messages are dropped before the first tick is queued.
        handler.removeCallbacksAndMessages(null);

        if (adBreak != null) {

            if (this.player != null &&
                    this.player.getPlayerState().isPlaying()) {
                handler.sendEmptyMessageDelayed(
                        1,
                        0
                );
            }

            if (adBreakType != AdBreakType.VOD) {
                countdownText.setVisibility(View.GONE);
                thumbnailView.setVisibility(View.VISIBLE);
            } else {
                countdownText.setVisibility(View.VISIBLE);
                thumbnailView.setVisibility(View.GONE);
            }

            // Each full bind allows one auto-collapse, and the thumbnail opens in the state stored
            // on the break.
            hasTriggeredCta = false;
            GraphQLMedia media = FeedUnitExtractor.getMedia(params);
            thumbnailView.setHostVideoThumbnail(media, callerContext);
            thumbnailView.setState(adBreak.visibilityState);
            thumbnailView.setOnClickListener(
                    new AdBreakViewToggleListener(this));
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
        // An unbound view stops here without queuing another tick.
        if (player == null) {
            return;
        }

        final int currentPositionMs = player.getCurrentPositionMs();

        // Worked case: a 30000 ms duration at position 12500 ms gives 17500 / 1000 = 17; division
        // truncates, so 17.9 seconds left still shows 17, and a position at least a second past
        // the duration gives a negative count.
        int currentRemainingSeconds =
            (int) ((startPosition - currentPositionMs) / 1000L);

        // Runs only when the second count changes; since lastRemainingSeconds starts at 0, a first
        // count of 0 is not shown.
        if (currentRemainingSeconds != lastRemainingSeconds) {
            if (adBreakType != AdBreakType.VOD) {
                String leftTimeString = String.valueOf(currentRemainingSeconds);
                countdownText.setText(StringLocaleUtil.A00(((AdBreakUiConfig) ServiceLocator.getService(
                        0,
                        33042,
                        injector)).getStartText(getContext()), leftTimeString));

                // Placement picks one of three string resources: pre-roll, post-roll, or any other
                // placement, including no break.
                final boolean isPreRoll =
                        adBreak != null &&
                        adBreak.getPlacement() ==
                                GraphQLInstreamPlacement.PRE_ROLL;
                final boolean isPostRoll =
                        adBreak != null &&
                        adBreak.getPlacement() ==
                                GraphQLInstreamPlacement.POST_ROLL;

                thumbnailView.setCountdownText(
                    isPreRoll ? 2131820842 : isPostRoll ? 2131820846 : 2131820844,
                    currentRemainingSeconds
                );

                ((ActionEventBus) ServiceLocator.getService(2, 9139, injector)).post(new CountdownTickEvent(currentRemainingSeconds));

                // A thumbnail already collapsed, by the user through AdBreakViewToggleListener or
                // by an earlier tick, blocks the auto-collapse for the rest of this bind.
                if (adBreak != null && adBreak.visibilityState == VisibilityState2.COLLAPSED) {
                    hasTriggeredCta = true;
                }

                // Auto-collapse happens at most once, on the first changed second at or past 5000
                // ms while the thumbnail is still expanded.
                if (currentPositionMs >= 5000 && !hasTriggeredCta &&
                        adBreak != null &&
                        adBreak.visibilityState == VisibilityState2.EXPANDED) {
                    
                    hasTriggeredCta = true;
                    thumbnailView.collapse();
                    adBreak.visibilityState = VisibilityState2.COLLAPSED;
                }
            } else {
                // VOD shows two digits below ten: 7 gets a leading 0, while 12 is used as is.
                String leftTimeString = currentRemainingSeconds < 10
                        ? StringUtil2.concat("0", currentRemainingSeconds)
                        : String.valueOf(currentRemainingSeconds);

                countdownText.setText(StringLocaleUtil.A00(getResources().getString(
                    2131822627),
                    leftTimeString
                ));
            }

            if (adBreak != null) {
                // lastPositionMs only grows, so seeking back keeps the furthest position reached.
                adBreak.lastPositionMs = Math.max(currentPositionMs, adBreak.lastPositionMs);
            }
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
        return "AdBreakCountdownPlugin";
    }
}
