/*
 * Coordinates the move from ABOUT_TO_RECORD to RECORDING and the request that creates the
 * broadcast. It listens to the session's state manager from construction until release. Entering
 * ABOUT_TO_RECORD resets its flags, posts a 3-second timeout and pushes a GoLiveStartingView;
 * leaving that state cancels and removes them. setBroadcastId supplies the id, or null for none,
 * and maybeStartRecording moves to RECORDING once the controller is ready and a request has gone
 * out or no id exists. createBroadcast builds the request from composer data, and
 * BroadcastCreateCallback handles the reply on an executor.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLLiveVideoComposerFormatType;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class GoLiveStateController implements StateTransitionListener {
    public String broadcastId;
    /** A title typed before the broadcast was ready, still to be applied. */
    public String pendingText;
    private final Context appContext;
    public final BroadcastHost liveSession;
    /**
     * Fixed at construction from the session's format type; when false, createBroadcast never sets
     * startRequested.
     */
    public final boolean hasFormatType;
    /**
     * True only after setBroadcastId(null); lets maybeStartRecording go ahead without an id.
     */
    private boolean hasNoBroadcastId;
    public boolean pendingStart;
    public ScopeSnapshot scope;
    public boolean ready;
    public int retryCount;
    private final Runnable timeoutRunnable;
    /**
     * Set once a create request is submitted, and only when hasFormatType is true; cleared on each
     * entry to ABOUT_TO_RECORD.
     */
    public boolean startRequested;
    private final ComposerViewStack overlayController;
    public int startingTextRes = 2131824676;
    private GoLiveStartingView startingView;
    private final BroadcastHost composerState;

    public GoLiveStateController(InjectorContext injectorContext, Context appContext,
                                 BroadcastHost liveSession, ComposerViewStack overlayController,
                                 BroadcastHost composerState) {
        this.scope = new ScopeSnapshot(5, injectorContext);
        this.appContext = appContext;
        this.liveSession = liveSession;
        this.overlayController = overlayController;
        this.composerState = composerState;
        liveSession.getStateManager().addListener(this);
        this.timeoutRunnable = new TimeoutRunnable(this);
        this.hasFormatType = !(liveSession.getFormatInfo().getFormatType() == VisibilityState2.NONE);
    }

    // ---- Static helpers ----

    public static void createBroadcast(GoLiveStateController controller) {
        // Without a broadcast id no request is built. The video id is the live video's requestId,
        // which must be non-null. The camera type is FRONT when the composer is ending and BACK
        // otherwise, and the tagged place id is the empty string when no place is tagged.
        if (controller.broadcastId == null) {
            return;
        }
        BroadcastHost holder = controller.composerState;
        LiveBroadcastComposer composer = holder.composer;
        ComposerLocationInfo locationInfo = composer.broadcastHost.getLocationInfo();
        CheckinPlace taggedPlace = null;
        if (locationInfo != null) {
            taggedPlace = locationInfo.mTaggedPlace;
        }

        ComposerRequestBuilder builder = new ComposerRequestBuilder();
        String videoRequestId = LiveBroadcastComposer.getLiveVideo(composer).requestId;
        builder.videoId = videoRequestId;
        ArgumentChecks.checkNotNull(videoRequestId, "videoId");

        boolean audioOnly = LiveBroadcastComposer.isAudioOnly(composer);
        builder.isAudioOnly = audioOnly;
        boolean isStartPending = composer.isStartPending;
        builder.isStartPending = isStartPending;

        Integer camera;
        if (composer.isEnding) {
            camera = VisibilityState2.FRONT;
        } else {
            camera = VisibilityState2.BACK;
        }
        builder.creationCameraType = camera;

        ArgumentChecks.checkNotNull(camera, "creationCameraType");
        builder.requiredFields.add("creationCameraType");

        LiveBroadcastComposer composer1 = holder.composer;
        boolean ended = composer1.isEnded;
        builder.isEnded = ended;
        boolean started = composer1.isStarted;
        builder.isStarted = started;

        BroadcastHost liveController = composer1.broadcastHost;
        builder.text = ComposerTextComparer.toPlainText(liveController.getTextWithEntities());

        builder.audience = holder.composer.broadcastHost.getPrivacy();

        builder.taggedPlaceId = taggedPlace != null ? taggedPlace.getPlaceId() : "";

        LiveBroadcastComposer composer2 = holder.composer;
        BroadcastHost privacyController = composer2.broadcastHost;
        builder.privacy = privacyController.getPrivacy();

        builder.geoGatingData = composer2.screenPolicy;

        builder.userId = privacyController.getUserId();

        String pageId = privacyController.composer.bottomBar.config.pageId;
        builder.pageId = pageId;

        ComposerRequest request = new ComposerRequest(builder);
        ComposerRequestService posterRequestService = (ComposerRequestService)
                ServiceLocator.getService(3, 25962, controller.scope);
        ListenableFuture future = posterRequestService.submit(request);

        // Set right after submit, before any reply arrives, so maybeStartRecording and
        // setBroadcastId do not submit a second request.
        if (controller.hasFormatType) {
            controller.startRequested = true;
        }

        BroadcastCreateCallback callback = new BroadcastCreateCallback(controller);
        Executor ioExecutor = (Executor) ServiceLocator.getService(4, 33968, controller.scope);
        FutureCallbacks.addCallback(future, callback, ioExecutor);
    }

    /**
     * Moves to RECORDING only when the state is ABOUT_TO_RECORD, ready is true, and there is
     * either an id or an explicit lack of one. With hasFormatType true and an id, createBroadcast
     * sets startRequested and recording starts. With hasFormatType false and an id, the request is
     * sent but startRequested stays false, so the state is unchanged. After setBroadcastId(null),
     * createBroadcast returns at once and hasNoBroadcastId lets recording start.
     */
    public static void maybeStartRecording(GoLiveStateController controller) {
        FacecastBroadcastStateManager broadcastState = controller.liveSession.getStateManager();
        if (broadcastState.currentState != AnalyticsEventType.ABOUT_TO_RECORD) {
            return;
        }
        if (!controller.ready) {
            return;
        }
        if (controller.broadcastId == null && !controller.hasNoBroadcastId) {
            return;
        }

        if (!controller.startRequested) {
            createBroadcast(controller);
        }

        if (controller.startRequested || controller.hasNoBroadcastId) {
            // The same performance marker opens just before and closes just after the setState
            // call, timing the switch to RECORDING.
            QuickPerformanceLogger quickPerfLogger = (QuickPerformanceLogger)
                    ServiceLocator.getService(2, 41587, controller.scope);
            quickPerfLogger.markerStart(14876675);

            broadcastState = controller.liveSession.getStateManager();
            AnalyticsEventType recording = AnalyticsEventType.RECORDING;
            broadcastState.setState(recording, null, null, null);

            quickPerfLogger = (QuickPerformanceLogger)
                    ServiceLocator.getService(2, 41587, controller.scope);
            quickPerfLogger.markerEnd(14876675, (short) 2);
        }
    }

    /**
     * Returns false only for an ApiErrorWrapper whose error code is 1390008. Any other exception,
     * and any Throwable that is not an Exception, counts as retryable.
     */
    public static boolean shouldRetry(Throwable throwable) {
        boolean shouldRetry = true;
        if (throwable instanceof Exception) {
            Exception e = (Exception) throwable;
            ApiErrorWrapper apiException = null;
            if (e instanceof ApiErrorWrapper) {
                apiException = (ApiErrorWrapper) e;
            }
            if (apiException != null) {
                if (apiException.error.getErrorCode() == 1390008) {
                    shouldRetry = false;
                }
            }
        }
        return shouldRetry;
    }

    // ---- Public methods ----

    public final void setBroadcastId(String broadcastId) {
        // In ABOUT_TO_RECORD this may start recording. In RECORDING it creates the broadcast if no
        // request has gone out yet. Other states only store the id.
        this.broadcastId = broadcastId;
        this.hasNoBroadcastId = (broadcastId == null);
        BroadcastHost liveSession = this.liveSession;
        AnalyticsEventType state = liveSession.getStateManager().currentState;
        if (state == AnalyticsEventType.ABOUT_TO_RECORD) {
            maybeStartRecording(this);
            return;
        }
        state = liveSession.getStateManager().currentState;
        if (state == AnalyticsEventType.RECORDING && !this.startRequested) {
            createBroadcast(this);
        }
    }

    @Override
    public final void onStateChanged(AnalyticsEventType newState, AnalyticsEventType oldState) {
        // Leaving ABOUT_TO_RECORD is handled before entering it, so the starting view is removed
        // before any new push. The view must exist here: it is created on entry to
        // ABOUT_TO_RECORD, and checkNotNull throws otherwise.
        if (oldState == AnalyticsEventType.ABOUT_TO_RECORD) {
            this.ready = false;
            MainThreadExecutor2 executor = (MainThreadExecutor2)
                    ServiceLocator.getService(1, 17994, this.scope);
            executor.cancel(this.timeoutRunnable);
            GoLiveStartingView startingView = this.startingView;
            Preconditions.checkNotNull(startingView);
            this.overlayController.remove(startingView);
        }
        if (newState == AnalyticsEventType.ABOUT_TO_RECORD) {
            // Each entry starts a fresh attempt: not ready, no request sent, retry count zero, and
            // a 3000 ms timeout that leaving the state cancels.
            this.ready = false;
            this.startRequested = false;
            this.retryCount = 0;
            MainThreadExecutor2 executor = (MainThreadExecutor2)
                    ServiceLocator.getService(1, 17994, this.scope);
            executor.postDelayed(this.timeoutRunnable, 3000L);
            if (this.startingView == null) {
                GoLiveStartingView view = new GoLiveStartingView(this.appContext, null, 0);
                this.startingView = view;
            }
            GoLiveStartingView startingView = this.startingView;
            startingView.setStartingText(this.startingTextRes);
            LiveBroadcastComposer composer = this.liveSession.composer;
            GraphQLLiveVideoComposerFormatType formatType = composer.formatState.formatType;
            // Only the lip-sync format shows the message panel; every other format hides it.
            // GoLiveStartingView applies these values when shown.
            if (formatType == GraphQLLiveVideoComposerFormatType.LIP_SYNC) {
                startingView = this.startingView;
                startingView.showMessageView = true;
                startingView.iconResId = 2131233186;
                startingView.titleResId = 2131824700;
                startingView.subtitleResId = 2131824699;
            } else {
                startingView = this.startingView;
                startingView.setShouldShowMessageView(false);
            }
            this.overlayController.push(this.startingView);
        }
    }

    /** Stops following the broadcast's state. */
    public final void release() {
        // After this, state changes no longer reach onStateChanged, and the cleared pendingStart
        // keeps onGoLiveToggled from creating a broadcast through this controller.
        this.liveSession.getStateManager().removeListener(this);
        this.pendingStart = false;
    }
}
