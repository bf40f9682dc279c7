/*
 * Overlay plugin for a live broadcast. It shows the player view with the live badge, viewer count,
 * elapsed timer and connection warnings, and it drives stream status polling. onStart and onStop
 * start and end the animators and add or remove this view as a presence listener. startPolling and
 * stopPolling are used as a pair: they control the status poller and a live stars subscription
 * whose key is "live_stars_status_subscription:" plus the live id, gated by a config flag.
 * Callbacks from the poller, the timer, presence and the stars holder update the views, and the
 * broadcast finishes when the maximum time is reached.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.cameracore.mediapipeline.services.live.implementation.LiveStreamingDataWrapper;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.interstitial.triggers.InterstitialTrigger;

import java.util.concurrent.ExecutorService;

public final class LiveBroadcastView extends FacecastPlugin implements StatusPollerListener, BroadcastTimerListener, PresenceStateListener, LiveStarsListener {
    private final View warningOverlay;
    private final BroadcastTimer broadcastTimer;
    private final ConnectionStatusText connectionStatusText;
    /**
     * Set only by onConnectionStateChanged, and true while presence is OFFLINE.
     */
    private boolean recordingOffline;
    /**
     * Set by setWeakConnection. Together with recordingOffline and the paused flag it decides the
     * warning visibility.
     */
    private boolean weakConnection;
    public final PlayerView playerView;
    public LiveEventBus eventBus;
    public ScopeSnapshot scope;
    public StreamStatusPoller statusPoller;

    @Override
    public final void onStart() {
        // Audio-only mode is read from the composer again on every start.
        this.playerView.setIsAudioLive(LiveBroadcastComposer.isAudioOnly(((BroadcastHost) ((FacecastPlugin) this).host).composer));
        ((ComposerLogSink) ((BroadcastHost) ((FacecastPlugin) this).host).getPresenceManager()).addListener(this);
        this.playerView.pulseAnimator.start();
        this.playerView.setLiveVisible(true);
        this.connectionStatusText.blinkAnimator.start();
        this.broadcastTimer.tickAnimator.start();
        // New click listeners are created on every start and replace the earlier ones.
        this.playerView.liveBadge.setOnClickListener(new LiveBadgeClickListener(this));
        ((View) this.playerView.starsPill).setOnClickListener(new StarsPillClickListener(this));
    }

    @Override
    public final void onStop() {
        ((ComposerLogSink) ((BroadcastHost) ((FacecastPlugin) this).host).getPresenceManager()).removeListener(this);
        this.playerView.pulseAnimator.end();
        this.connectionStatusText.blinkAnimator.end();
        this.broadcastTimer.tickAnimator.end();
    }

    public final void startPolling() {
        StreamStatusPoller streamStatusPoller = this.statusPoller;
        // When a restart is pending, the flag is cleared first. Then, if the poller is running and
        // still subscribed under its video key, the registry is cleared and the poller state is
        // reset before it is scheduled again.
        if (streamStatusPoller.needsRestart) {
            streamStatusPoller.needsRestart = false;
            if (StreamStatusPoller.isRunning(streamStatusPoller) && ((CoordinatorRegistry) ServiceLocator.resolve(7, 27416, streamStatusPoller.scope)).isSubscribed(StringUtil.concat("liveStatusPoller", streamStatusPoller.videoId))) {
                ((CoordinatorRegistry) ServiceLocator.resolve(7, 27416, streamStatusPoller.scope)).clear();
                StreamStatusPoller.resetState(streamStatusPoller);
            }
        }
        StreamStatusPoller.schedule(streamStatusPoller);
        // The poller is scheduled and then started with the host's current live id.
        this.statusPoller.start(((BroadcastHost) ((FacecastPlugin) this).host).liveId);
        LiveStarsStatusHolder liveStarsStatusHolder = (LiveStarsStatusHolder) ServiceLocator.resolve(0, 16621, this.scope);
        String liveId = ((BroadcastHost) ((FacecastPlugin) this).host).liveId;
        // The subscription is made only when the config flag is on and nothing is yet subscribed
        // under this key, so repeated calls do not subscribe twice.
        if (((AdBreakFeatures) ServiceLocator.resolve(4, 25704, liveStarsStatusHolder.scope)).config.getBoolean(284923835453994L) && !((CoordinatorRegistry) ServiceLocator.resolve(1, 27416, liveStarsStatusHolder.scope)).isSubscribed(StringUtil.concat("live_stars_status_subscription:", liveId))) {
            // videoId is stored so that stopPolling can rebuild the same key.
            liveStarsStatusHolder.videoId = liveId;
            GQSQStringShape0S0000000_0 gQSQStringShape0S0000000_0 = new GQSQStringShape0S0000000_0(258);
            gQSQStringShape0S0000000_0.A0H(liveId, 127);
            GraphQLRequest2 operation = GraphQLRequest.forQuery(gQSQStringShape0S0000000_0);
            ScopeSnapshot holderScope = liveStarsStatusHolder.scope;
            ((CoordinatorRegistry) ServiceLocator.resolve(1, 27416, holderScope)).subscribe(StringUtil.concat("live_stars_status_subscription:", liveStarsStatusHolder.videoId), operation, liveStarsStatusHolder.callback, (ExecutorService) ServiceLocator.resolve(0, 33958, holderScope));
        }
    }

    public final void stopPolling() {
        this.statusPoller.stop();
        LiveStarsStatusHolder liveStarsStatusHolder = (LiveStarsStatusHolder) ServiceLocator.resolve(0, 16621, this.scope);
        // Unsubscribes only when a video id was recorded and the flag is still on. videoId is
        // cleared in every case.
        if (liveStarsStatusHolder.videoId != null && ((AdBreakFeatures) ServiceLocator.resolve(4, 25704, liveStarsStatusHolder.scope)).config.getBoolean(284923835453994L)) {
            ((CoordinatorRegistry) ServiceLocator.resolve(1, 27416, liveStarsStatusHolder.scope)).unsubscribe(StringUtil.concat("live_stars_status_subscription:", liveStarsStatusHolder.videoId));
        }
        liveStarsStatusHolder.videoId = null;
    }

    public final void onSessionStarted(Object obj) {
    }

    public final void onSessionEnded(Object obj) {
    }

    @Override
    public final void onMaxTimeReached() {
        ((BroadcastHost) ((FacecastPlugin) this).host).getStateManager().setState(AnalyticsEventType.FINISHED, "maximum broadcasting time limit reached", null, "finished.from_user");
    }

    /**
     * The status text is GONE when paused or when the connection is neither weak nor offline. The
     * overlay is VISIBLE when paused, weak or offline. Example: paused false and weak true shows
     * both; paused true hides the text but keeps the overlay.
     */
    public final void onPausedChanged(boolean z) {
        boolean z2 = true;
        this.connectionStatusText.setVisibility((z || (!this.weakConnection && !this.recordingOffline)) ? View.GONE : View.VISIBLE);
        View view = this.warningOverlay;
        if (!z && !this.weakConnection && !this.recordingOffline) {
            z2 = false;
        }
        view.setVisibility(z2 ? View.VISIBLE : View.GONE);
        PlayerView playerView = this.playerView;
        // Pausing hides the live badge. Resuming sets the badge state instead.
        if (z) {
            playerView.setLiveVisible(false);
        } else {
            playerView.liveBadge.setBadgeState(false, 2);
        }
    }

    @Override
    public final void onModelLoaded(GSTModelShape1S0000000 gSTModelShape1S0000000) {
    }

    @Override
    public final void onModelUpdated(GSTModelShape1S0000000 gSTModelShape1S0000000) {
    }

    @Override
    public final void onConnectionStateChanged(PresenceStatus presenceStatus, PresenceStatus presenceStatus2) {
        // Only OFFLINE and ONLINE show the player and update recordingOffline. Any other status
        // makes the player INVISIBLE and leaves recordingOffline unchanged.
        if (presenceStatus == PresenceStatus.OFFLINE || presenceStatus == PresenceStatus.ONLINE) {
            ((BaseLiveView) this.playerView).setVisibility(View.VISIBLE);
            boolean z = false;
            if (presenceStatus == PresenceStatus.OFFLINE) {
                z = true;
            }
            this.recordingOffline = z;
            this.playerView.setRecordingOffline(z);
            return;
        }
        ((BaseLiveView) this.playerView).setVisibility(View.INVISIBLE);
    }

    public final void onLiveStarsStatus(String text, boolean visible) {
        PlayerView playerView = this.playerView;
        // The pill is shown only when visible is true and the text is non-null. Each time it is
        // shown, a tooltip is requested and a sampled impression event may be logged.
        if (visible && text != null) {
            ((FadingView) playerView.starsPill).setVisibility(View.VISIBLE);
            playerView.starsPill.setText(text);
            ((NuxManager) ServiceLocator.resolve(4, 10485, playerView.scope)).show(playerView.getContext(), new InterstitialTrigger(InterstitialTrigger.Action.A7J), LiveStarsPillTooltip.class, playerView.starsPill);
            AnalyticsEvent loggingEvent = ((AnalyticsEventFactory) ServiceLocator.resolve(0, 33628, ((LoggerScopeHolder) ServiceLocator.resolve(3, 8428, playerView.scope)).scope)).newEvent("funding_stars_live_stars_count_pill_impression");
            AnalyticsEventBuilder impressionEvent = new USLEBaseShape0S0000000(loggingEvent, 312);
            if (impressionEvent.isSampled()) {
                impressionEvent.log();
            }
            return;
        }
        ((FadingView) playerView.starsPill).setVisibility(View.GONE);
    }

    @Override
    public final void onStatusMessage(String message) {
    }

    /**
     * The view and the event bus get every count. The streaming session, and its wrapper if both
     * holders are non-null, get the count only when it differs from the stored one.
     */
    @Override
    public final void onViewerCountChanged(int i) {
        this.playerView.setViewerCount(i);
        this.eventBus.post(new ViewerCountEvent(i));
        Object host = super.host;
        if (host != null) {
            BroadcastHost broadcastHost = (BroadcastHost) host;
            if (broadcastHost.getStreamingSession() != null) {
                StreamingSession streamingSession = broadcastHost.getStreamingSession();
                if (streamingSession.viewerCount != i) {
                    streamingSession.viewerCount = i;
                    StreamingDataHolder dataHolder = streamingSession.dataHolder;
                    if (dataHolder != null) {
                        LiveStreamingDataWrapper wrapper = dataHolder.wrapper;
                        if (wrapper != null) {
                            wrapper.updateConcurrentViewerCount(i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean isSupported(String value) {
        // Returns true for any value, including null.
        return true;
    }

    public int getCurrentViewerCount() {
        return this.playerView.viewerCount;
    }

    public int getMaxViewersDisplayed() {
        return this.playerView.maxViewersDisplayed;
    }

    /**
     * Besides the duration, this assigns this view as the timer's listener, which happens nowhere
     * else in this class. It also resets the displayed viewer count to 0 and shows it.
     */
    public void setMaxBroadcastDurationSeconds(long j) {
        BroadcastTimer broadcastTimer = this.broadcastTimer;
        broadcastTimer.maxDurationSeconds = j;
        broadcastTimer.listener = this;
        PlayerView playerView = this.playerView;
        playerView.viewerCount = 0;
        playerView.setViewerCount(0);
        playerView.showViewerCount = true;
    }

    /**
     * Both the timer and the player view receive the same elapsed value.
     */
    public void setTimeElapsed(long j) {
        this.broadcastTimer.updateElapsed(j);
        this.playerView.setTimeElapsed(j);
    }

    /**
     * Turning the weak flag off hides both the text and the overlay even while recordingOffline is
     * true. They stay hidden until onPausedChanged recomputes them.
     */
    public void setWeakConnection(boolean z) {
        this.weakConnection = z;
        ConnectionStatusText statusText = this.connectionStatusText;
        if (z) {
            statusText.setLiveText(ConnectionQuality.WEAK);
            ((FadingView) this.connectionStatusText).setVisibility(View.VISIBLE);
            this.warningOverlay.setVisibility(View.VISIBLE);
            return;
        }
        ((FadingView) statusText).setVisibility(View.GONE);
        this.warningOverlay.setVisibility(View.GONE);
    }

    public LiveBroadcastView(Context context) {
        this(context, null, 0);
    }

    /**
     * The poller and event bus are created before the layout is inflated. The poller and the stars
     * holder are then pointed at this view so their callbacks reach it.
     */
    private LiveBroadcastView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.scope = new ScopeSnapshot(2, serviceLocator);
        this.statusPoller = new StreamStatusPoller(serviceLocator);
        this.eventBus = LiveEventBus.get(serviceLocator);
        ((PluginHost) this).setContentView(2132279579);
        PlayerView playerView = (PlayerView) ((PluginHost) this).findView(2131300679);
        this.playerView = playerView;
        playerView.setIsLiveNow(true);
        this.statusPoller.listener = this;
        ((LiveStarsStatusHolder) ServiceLocator.resolve(0, 16621, this.scope)).listener = this;
        this.connectionStatusText = (ConnectionStatusText) ((PluginHost) this).findView(2131300677);
        this.broadcastTimer = (BroadcastTimer) ((PluginHost) this).findView(2131298742);
        View overlay = ((PluginHost) this).findView(2131298604);
        this.warningOverlay = overlay;
        overlay.setBackground(new AD7(context.getResources()));
    }
}
