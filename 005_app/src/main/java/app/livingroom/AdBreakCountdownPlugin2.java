/*
 * Drives a countdown for an ad break inside the video player. onParamsUpdated finds the break for
 * the current media and chooses between the plain countdown text and a thumbnail view by
 * adBreakType; onCountdownTick turns the playback position into remaining seconds through the
 * video ad policy. The tick updates text only when the second count changes, posts a
 * CountdownTickEvent, records progress on the shared break state, and queues message 1 on its
 * handler again every 42 ms while playing. For non-VOD breaks it also collapses the thumbnail once
 * after five seconds of playback.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.video.engine.api.VideoPlayerParams;

/**
 * Shows the ad break countdown.
 *
 * <p> Outside of live ad breaks, this countdown is hidden while the
 * ad break badge is visible.
 */
public final class AdBreakCountdownPlugin2 extends RichVideoPlayerPlugin implements CountdownTickListener, CallerContextable {

    /**
     * Caller context passed along when the thumbnail loads the host video image.
     */
    public static final CallerContext callerContext =
            CallerContext.A05(AdBreakCountdownPlugin2.class);

    /**
     * Handler built around this plugin; onReset and the params update drop its pending messages,
     * so a message 1 queued for an earlier video is discarded.
     */
    public final WeakCallbackHandler handler = new WeakCallbackHandler(this);
    public ScopeSnapshot injector;

    public View countdownContainer;
    public ColorableButton countdownText;
    public AdBreakThumbnailView thumbnailView;
    
    public AdBreakStateMachine2 adBreak;
    /**
     * Second count shown last; it starts at 0, so a first tick that also computes 0 leaves the
     * inflated text unchanged.
     */
    private int lastRemainingSeconds;
    /**
     * Set from the player's duration on each params update and handed to the policy as the
     * reference for remaining time.
     */
    public int startPosition = 0;
    public AdBreakType adBreakType = AdBreakType.VOD;
    /**
     * Set once the thumbnail has collapsed, by the user or automatically, so the five-second
     * auto-collapse fires at most once per params update.
     */
    public boolean hasTriggeredCta;

    public AdBreakCountdownPlugin2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ServiceLocator locator = ServiceLocator.get(getContext());
        injector = new ScopeSnapshot(4, locator);

        setContentView(2132213791);

        countdownContainer = getView(2131297802);
        countdownText = (ColorableButton) getView(2131297872);
        thumbnailView = (AdBreakThumbnailView) getView(2131296365);

        // Subscribed once at construction, with the same handler that later ticks use.
        subscribeEvents(new AdBreakStateMessageHandler(handler));
    }

    @Override
    public final void onReset() {
        handler.removeCallbacksAndMessages(null);
        startPosition = 0;
    }

    @Override
    public final void onParamsUpdated(
            RichVideoPlayerParams params,
            boolean sameVideo) {

        // Negative durations are clamped to 0.
        startPosition = Math.max(0,
            params.playerParams.durationMs);

        final GraphQLMedia currentMedia = FeedUnitExtractor.getMedia(params);
        if (currentMedia != null) {
            final String origin = currentMedia.AId();

            if (origin != null) {
                // Builds a minimal params object carrying only the media id, the form that
                // getBreakStateForParams accepts.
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

        // Is the ad break badge shown over the countdown?
        final boolean isOverlayBadgeEnabled =
                adBreak != null &&
                adBreakType != AdBreakType.LIVE &&
                ((VideoAdPolicy) ServiceLocator.getService(3, 33034, injector))
                            .isProfileBadgeVisible(
                                adBreak.feedProps);

        // The badge replaces the countdown here; LIVE breaks never take this path, so their
        // countdown stays visible.
        if (isOverlayBadgeEnabled) {
            countdownContainer.setVisibility(View.GONE);
        } else {
            // Drops queued messages before the countdown is shown again for the new params.
            handler.removeCallbacksAndMessages(null);

            countdownContainer.setVisibility(View.VISIBLE);

            if (adBreak != null) {

                // LIVE and any other non-VOD type use the thumbnail view; VOD uses the text.
                if (adBreakType != AdBreakType.VOD) {
                    countdownText.setVisibility(View.GONE);
                    thumbnailView.setVisibility(View.VISIBLE);
                } else {
                    countdownText.setVisibility(View.VISIBLE);
                    thumbnailView.setVisibility(View.GONE);
                }

                // A new params update allows one more auto-collapse, and the thumbnail starts in
                // the state stored on the break, so a user's choice carries across updates.
                hasTriggeredCta = false;
                GraphQLMedia media = FeedUnitExtractor.getMedia(params);
                thumbnailView.setHostVideoThumbnail(media, callerContext);
                thumbnailView.setState(adBreak.visibilityState);
                thumbnailView.setOnClickListener(
                        new AdBreakToggleListener(this));
            }
        }
    }

    @Override
    public void onCountdownTick() {
        // Before a playback controller is attached, the tick ends here and queues nothing.
        if (playbackController == null) {
            return;
        }

        final int currentPositionMs = playbackController.getCurrentPositionMs();
        FeedProps feedProps = adBreak == null ? null : adBreak.feedProps;

        // feedProps is null when no break is known; the policy receives it as is, together with
        // the position and startPosition.
        int currentRemainingSeconds = ((VideoAdPolicy) ServiceLocator.getService(3, 33034, injector)).getRemainingSeconds(feedProps, currentPositionMs, startPosition);

        // Everything below runs once per change of the second count, not on every 42 ms tick.
        if (currentRemainingSeconds != lastRemainingSeconds) {
            if (adBreakType != AdBreakType.VOD) {
                String leftTimeString = String.valueOf(currentRemainingSeconds);
                countdownText.setText(StringLocaleUtil.A00(((AdBreakUiConfig) ServiceLocator.getService(
                        0,
                        33042,
                        injector)).getStartText(getContext()), leftTimeString));

                // Placement picks one of three string resources: pre-roll, post-roll, or any other
                // placement, including no break at all.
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

                // A collapsed thumbnail, whether from the user or an earlier tick, blocks any
                // later auto-collapse, even after it is expanded again.
                if (adBreak != null && adBreak.visibilityState == VisibilityState2.COLLAPSED) {
                    hasTriggeredCta = true;
                }

                // Worked case: at 4900 ms nothing happens; on the first changed second at 5000 ms
                // or later, with the thumbnail still expanded, it collapses once and the flag
                // stays set.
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
                // lastPositionMs only grows, so seeking back does not lower the stored progress;
                // with 8000 stored and 6000 now, it stays 8000.
                adBreak.lastPositionMs = Math.max(currentPositionMs, adBreak.lastPositionMs);
                if (richVideoPlayer != null) {
                    adBreak.lastStartPosition = richVideoPlayer.getLastStartPosition();
                }
            }
            // Saved last, so a later tick with the same count skips all of the above.
            lastRemainingSeconds = currentRemainingSeconds;
        }

        // Should we continue to tick?
        if (playbackController.getPlayerState().isPlaying()) {
            // Once playback stops, no message is queued and the countdown freezes until something
            // queues one again.
            handler.sendEmptyMessageDelayed(
                1,
                42
            );
        }
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakCountdownPlugin";
    }

    /**
     * The only way adBreakType changes in this class; onParamsUpdated reads it for visibility, so
     * set it before params arrive.
     */
    public void setAdBreakType(AdBreakType type) {
        this.adBreakType = type;
    }
}
