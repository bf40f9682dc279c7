/*
 * Reacts to broadcast lifecycle events for a LiveStreamController. Surface changes route the
 * screen projection into the surface the broadcaster supplies and report the new size. Broadcast
 * creation sends the start-stream request, logs it, subscribes to live comments and moves the host
 * to the live state. Streaming start and stop pair up: start registers the pre-draw listener,
 * begins feedback polling and unpauses comments, while stop undoes each of these. Failures set the
 * failed state and are logged.
 */
package app.livingroom;

import android.hardware.display.VirtualDisplay;
import android.view.Surface;

import android.view.View;
import androidx.fragment.app.Fragment;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.http.protocol.ApiErrorResult;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.TimeUnit;

public final class LiveStreamListener implements BroadcastStateListener {
    public final LiveStreamController host;

    public LiveStreamListener(LiveStreamController host) {
        this.host = host;
    }

    /**
     * Readiness changes are ignored by this listener.
     */
    @Override
    public final void onReadinessChanged(boolean canStartStreaming, String errorMessage) {
    }

    @Override
    public final void onSurfaceStateChanged(SurfaceInfo surfaceInfo, Integer surfaceState) {
        // Only the idle state attaches projection output. An existing virtual display gets the new
        // surface swapped in; otherwise one is created at the surface's width and height and the
        // screen density. Without a media projection handle, nothing is attached and the surface
        // is not stored.
        if (surfaceState == VisibilityState2.STATE_IDLE) {
            ProjectionHolder projectionHolder = (ProjectionHolder) ServiceLocator.getService(2, 33421, this.host.scope);
            Surface surface = surfaceInfo.surface;
            String displayName = StringPool.$const$string(218);
            int width = surfaceInfo.width;
            int height = surfaceInfo.height;
            if (projectionHolder.mediaProjectionHandle != null) {
                // The surface is stored so StreamResumer can reattach it to the display after a
                // pause.
                projectionHolder.surface = surface;
                VirtualDisplay display = projectionHolder.virtualDisplay;
                if (display != null) {
                    display.setSurface(surface);
                } else {
                    int densityDpi = projectionHolder.context.getResources().getDisplayMetrics().densityDpi;
                    projectionHolder.virtualDisplay = projectionHolder.mediaProjectionHandle.createVirtualDisplay(displayName, width, height, densityDpi, 16, surface, null, null);
                }
            }
        }
        // The size change is posted to the host's handler for every state, not only idle.
        int width = surfaceInfo.width;
        int height = surfaceInfo.height;
        this.host.handler.post(new SurfaceChangeTask(this, width, height));
    }

    @Override
    public final void onBroadcastCreated(StreamingConfig config) {
        // The order here is: start-stream request, start event log, comments subscription and
        // first fetch, then the transition to live.
        LiveStreamController controller = this.host;
        String videoId = config.videoId;
        ScopeSnapshot scope = controller.scope;
        StartStreamMutator mutator = (StartStreamMutator) ServiceLocator.getService(3, 25003, scope);
        StartStreamRequestBuilder input = new StartStreamRequestBuilder();
        input.sourceId = controller.sourceId;
        input.videoId = videoId;
        input.sourceType = controller.sourceType;
        // The start request always sends an empty description; the privacy JSON and title come
        // from the host's current selections.
        input.description = "";
        input.privacyJson = controller.privacyOption.jsonParam;
        input.title = controller.broadcastTitle;
        input.challengeMeEnabled = controller.challengeMeEnabled;
        // Three gate flags from the gatekeeper store are carried in the start request.
        input.primaryGateEnabled = ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((GraphQlConfig) ServiceLocator.getService(6, 40990, scope)).scope)).getBoolean(2306129539370260885L);
        input.secondaryGateEnabled = ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((GraphQlConfig) ServiceLocator.getService(6, 40990, controller.scope)).scope)).getBoolean(286530154862975L);
        input.tertiaryGateEnabled = ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((GraphQlConfig) ServiceLocator.getService(6, 40990, controller.scope)).scope)).getBoolean(2306129539368491390L);
        mutator.start(new StartStreamRequest(input));
        StreamEventLogger eventLogger = this.host.eventLogger;
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        builder.put(LogExtraKeys.BROADCAST_ID, config.broadcastId);
        builder.put(LogExtraKeys.VIDEO_ID, config.videoId);
        builder.put(LogExtraKeys.PRIVACY_SELECTION, this.host.privacyOption.analyticsName);
        // The challenge flag is logged in its string form, "true" or "false".
        builder.put(LogExtraKeys.CHALLENGE_ME_ENABLED, String.valueOf(this.host.challengeMeEnabled));
        eventLogger.log(StreamEvent.STREAM_START, builder.build());
        LiveCommentsController commentsController = (LiveCommentsController) ServiceLocator.getService(7, 25107, this.host.scope);
        String commentsVideoId = config.videoId;
        LiveCommentsSession session = (LiveCommentsSession) ServiceLocator.getService(0, 24920, commentsController.scope);
        SubscriptionParamsBuilder paramsBuilder = new SubscriptionParamsBuilder();
        VideoTargetBuilder targetBuilder = new VideoTargetBuilder();
        // Comments are subscribed by video id, not by broadcast id.
        targetBuilder.videoId = commentsVideoId;
        FieldChecks.checkField(commentsVideoId, "videoId");
        paramsBuilder.target = new VideoTarget(targetBuilder);
        session.subscribe(new SubscriptionParams(paramsBuilder));
        CommentsFetcher fetcher = (CommentsFetcher) ServiceLocator.getService(1, 61113, commentsController.scope);
        // The fetcher keeps the video id for later fetches, then fetches once immediately.
        fetcher.videoId = commentsVideoId;
        CommentsFetcher.fetchFrom(fetcher, 0);
        // The host goes live only after the request and subscriptions are issued, not after they
        // complete.
        LiveStreamController.transitionTo(this.host, VisibilityState2.STATE_LIVE);
    }

    @Override
    public final void onStreamingStarted() {
        StreamOverlayView overlayView = this.host.overlayView;
        if (overlayView != null) {
            // GONE removes the overlay from layout once streaming starts.
            overlayView.setVisibility(View.GONE);
        }
        LiveStreamController controller = this.host;
        // The preDrawRegistered flag keeps the listener from being added twice across repeated
        // start events; onStreamingStopped clears it when removing the listener.
        if (!controller.preDrawRegistered) {
            ((Fragment) controller.hostFragment.get()).A0q().getViewTreeObserver().addOnPreDrawListener(controller.preDrawListener);
            controller.preDrawRegistered = true;
        }
        // A current stream must exist by now; Preconditions.checkNotNull throws
        // NullPointerException otherwise.
        StreamingConfig f = ((StreamCoordinator) ServiceLocator.getService(1, 41251, this.host.scope)).currentStream;
        Preconditions.checkNotNull(f);
        FeedbackFetchPoller feedbackController = (FeedbackFetchPoller) ServiceLocator.getService(4, 41004, this.host.scope);
        // The poll query's broadcast_id parameter is filled from the stream's videoId.
        feedbackController.broadcastId = f.videoId;
        // Removing before posting keeps a single self-reposting poll chain; without it, a second
        // start would run two chains and double the query rate.
        feedbackController.handler.removeCallbacks(feedbackController.pollTask);
        feedbackController.handler.post(feedbackController.pollTask);
        ((LiveCommentsSession) ServiceLocator.getService(0, 24920, ((LiveCommentsController) ServiceLocator.getService(7, 25107, this.host.scope)).scope)).setPaused(false);
        // A pending send-message request is issued once, carrying the broadcast id, title, event
        // id, privacy value and video id, and the flag is cleared afterwards.
        if (this.host.sendMessagePending) {
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(304);
            input.A0G(f.broadcastId, 26);
            input.A0G(this.host.broadcastTitle, 100);
            input.A0G(this.host.eventId, 252);
            String privacyValue;
            // The cases follow PrivacyOption's declaration order (ONLY_ME, FB_ONLY, FRIENDS,
            // PUBLIC), so reordering the enum changes what is sent; the default branch leaves null
            // for any ordinal past 3.
            switch (this.host.privacyOption.ordinal()) {
                case 0:
                    privacyValue = "ONLY_ME";
                    break;
                case 1:
                    privacyValue = "FB_ONLY";
                    break;
                case 2:
                    privacyValue = "FRIENDS";
                    break;
                case 3:
                    privacyValue = "PUBLIC";
                    break;
                default:
                    privacyValue = null;
                    break;
            }
            input.A0G(privacyValue, 185);
            input.A0G(f.videoId, 269);
            StreamingServices streamingServices = this.host.services;
            InstantGamesLiveStreamSendMessageMutation instantGamesLiveStreamSendMessageMutation = new InstantGamesLiveStreamSendMessageMutation();
            ((GraphQLQuery2) instantGamesLiveStreamSendMessageMutation).setInput("input", input);
            // A payload tree built with no fields set serves as the request's default result.
            GSTModelShape1S0000000 instantGamesLiveStreamSendMessageResponsePayload = (GSTModelShape1S0000000) ((GSMBuilderShape0S0000000) GraphQLServiceHolder.getFactory()
                    .newTreeBuilder("InstantGamesLiveStreamSendMessageResponsePayload", GSMBuilderShape0S0000000.class,
                    800128863)).getResult(GSTModelShape1S0000000.class, 800128863);
            MutationRequestBuilder requestBuilder = new MutationRequestBuilder();
            requestBuilder.setRequest(QueryRequest.fromMutation(instantGamesLiveStreamSendMessageMutation));
            requestBuilder.defaultResult = instantGamesLiveStreamSendMessageResponsePayload;
            ((RequestBuilderBase) requestBuilder).retryCount = ((GatekeeperStore) ServiceLocator.getService(0, 41425, streamingServices.config.scope)).getInt(568005130717081L, 5);
            ((RequestBuilderBase) requestBuilder).timeoutMs = ((GatekeeperStore) ServiceLocator.getService(0, 41425, streamingServices.config.scope))
                    .getInt(568005130651544L, (int) TimeUnit.MINUTES.toMillis(15L));
            // Retries default to 5 and the timeout to TimeUnit.MINUTES.toMillis(15) = 900000 ms,
            // unless the gatekeeper store gives other values.
            MutationRequest mutationRequest = (MutationRequest) ((RequestBuilderBase) requestBuilder).build();
            // The mutation's outcome is dropped by NoOpGraphQLCallback, so a failed send gets no
            // further handling here beyond the request's own retry count.
            Futures.addCallback(streamingServices.graphQuery.mutate(mutationRequest, ExecutionPolicy.DEFAULT), new NoOpGraphQLCallback(), streamingServices.executor);
            this.host.sendMessagePending = false;
        }
        LiveStreamController current = this.host;
        // Starting while paused for picture-in-picture takes the host out of PiP mode.
        if (current.pausedForPip) {
            LiveStreamController.setPipMode(current, false);
            return;
        }
    }

    @Override
    public final void onStreamingStopped(boolean forced) {
        LiveStreamController controller = this.host;
        // Mirrors the registration in onStreamingStarted and is guarded by the same flag.
        if (controller.preDrawRegistered) {
            ((Fragment) controller.hostFragment.get()).A0q().getViewTreeObserver().removeOnPreDrawListener(controller.preDrawListener);
            controller.preDrawRegistered = false;
        }
        FeedbackFetchPoller feedbackController = (FeedbackFetchPoller) ServiceLocator.getService(4, 41004, this.host.scope);
        // Removing the pending poll task ends the self-reposting chain.
        feedbackController.handler.removeCallbacks(feedbackController.pollTask);
        ((LiveCommentsSession) ServiceLocator.getService(0, 24920, ((LiveCommentsController) ServiceLocator.getService(7, 25107, this.host.scope)).scope)).setPaused(true);
        // Only a stop that was not forced clears the comments list, notifies the adapter, resets
        // the pending flag and refreshes; a forced stop leaves the comments as they are.
        if (!forced) {
            LiveCommentsController commentsController = (LiveCommentsController) ServiceLocator.getService(7, 25107, this.host.scope);
            CommentsAdapter commentsAdapter = (CommentsAdapter) ServiceLocator.getService(2, 24940, commentsController.scope);
            commentsAdapter.items = ImmutableList.of();
            ((BaseRecyclerAdapter) commentsAdapter).notifyDataSetChanged();
            commentsController.hasPending = false;
            LiveCommentsRefresher refresher = commentsController.refresher;
            if (refresher != null) {
                LiveCommentsRefresher.refresh(refresher, true, false);
            }
        }
    }

    @Override
    public final void onStreamingFailed(BroadcastErrorType errorType, Throwable throwable, ApiErrorResult apiErrorResult) {
        // Only the error type with ordinal 2 is logged as an init failure; every error type sets
        // the failed state and is logged with its reason.
        if (errorType.ordinal() == 2) {
            StreamEventLogger eventLogger = this.host.eventLogger;
            ImmutableMap.Builder builder = new ImmutableMap.Builder();
            builder.put(LogExtraKeys.REASON, errorType.analyticsName);
            eventLogger.log(StreamEvent.STREAM_INIT_FAILED, builder.build());
        }
        this.host.setVisibilityState(VisibilityState2.STATE_FAILED);
        Logger2.logFailure(LiveStreamController.TAG, throwable, "Streaming failed with reason: ", new Object[]{errorType});
    }
}
