/*
 * Reacts to broadcast lifecycle events for one LiveBroadcastComposer: a fetched broadcast id, a
 * ready stream, a streaming error and the go-live toggle. Each entry point reads shared composer
 * state (liveVideo, broadcastHost and its state managers, liveStatusController, eventTimer.flag)
 * and services that ServiceLocator resolves against the composer's injectionContext. It then
 * advances the broadcast state, starts or resumes the offline controller, or shows a preview
 * dialog. onBroadcastIdFetched calls onBroadcastReady when the session is already STARTING, and
 * onBroadcastReady passes the stream id to GoLiveStateController.setBroadcastId, which may start
 * recording or create the broadcast.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.video.common.livestreaming.LiveStreamingError;

import org.json.JSONObject;

/**
 * Holds only the composer. The two static entry points take the handler explicitly, while
 * onStreamError and onGoLiveToggled are instance methods, and all of them act on that one
 * composer.
 */
public final class BroadcastStateHandler {
    public final LiveBroadcastComposer composer;

    public BroadcastStateHandler(LiveBroadcastComposer composer) {
        this.composer = composer;
    }

    /**
     * Copies the live video's stream and request ids into the analytics logger, then logs the
     * stream id, then gives the title controller composer.liveVideo's streamId, or null when that
     * field is unset. setBroadcastId records a null as having no broadcast id, which still lets
     * recording start.
     */
    public static void onBroadcastReady(BroadcastStateHandler handler) {
        LiveBroadcastComposer composer = handler.composer;
        BroadcastAnalyticsLogger analyticsLogger = (BroadcastAnalyticsLogger) ServiceLocator.getService(12, 25979, composer.injectionContext);
        String streamId = LiveBroadcastComposer.getLiveVideo(composer).streamId;
        String requestId = LiveBroadcastComposer.getLiveVideo(composer).requestId;
        analyticsLogger.streamId = streamId;
        analyticsLogger.requestId = requestId;
        composer = handler.composer;
        ((ComposerLogger3) ServiceLocator.getService(14, 25319, composer.injectionContext)).log(LiveBroadcastComposer.getLiveVideo(composer).streamId);
        composer = handler.composer;
        GoLiveStateController titleController = composer.titleController;
        StreamingConfig liveVideo = composer.liveVideo;
        titleController.setBroadcastId(liveVideo == null ? null : liveVideo.streamId);
    }

    /**
     * A null errorResult marks a successful fetch. Success also needs a format type other than
     * NONE and must not have isEnded true with isStarted false. For example, isEnded true and
     * isStarted false takes the failure branch even when errorResult is null. On success the live
     * video is stored and, depending on the state, the offline broadcast starts or
     * onBroadcastReady runs; on failure a dialog is shown only while the state is ABOUT_TO_RECORD.
     */
    public static void onBroadcastIdFetched(BroadcastStateHandler handler, ApiErrorResult errorResult, StreamingConfig liveVideo) {
        boolean offlineSupported = false;
        LiveBroadcastComposer composer = handler.composer;
        ComposerLaunchGate launchGate = (ComposerLaunchGate) ServiceLocator.getService(21, 33985, composer.injectionContext);
        Context context = composer.context;
        // When the "live_video_read_only" gate allows it, the fetch result is ignored and the
        // session moves to FAILED as a fetch failure.
        JSONObject config = ComposerLaunchGate.findConfig(launchGate, new String[]{"live_video_read_only"}, false);
        if (config != null && ComposerLaunchGate.launch(launchGate, context, "FACECAST_COMPOSER", config, "live_video_read_only")) {
            offlineSupported = true;
        }

        // In this branch the fetched liveVideo is dropped, and errorResult only feeds the
        // analytics data.
        if (offlineSupported) {
            handler.composer.broadcastHost.getStateManager().setState(AnalyticsEventType.FAILED, "fetch_broadcast_id_failed",
                    ApiErrorAnalytics.getAnalyticData(errorResult), "failed.broadcast_id");
        } else {
            composer = handler.composer;
            LiveController liveController = (LiveController) ServiceLocator.getService(9, 25960, composer.injectionContext);
            // The ternary is false whenever the composer is ended but not started, regardless of
            // errorResult; otherwise it is true only for a null errorResult.
            if ((liveController.formatInfo.getFormatType() != VisibilityState2.NONE) && ((composer.isEnded && !composer.isStarted) ? false : errorResult == null)) {
                // Stored before the state checks so that onBroadcastReady and the offline start
                // read the new live video through the composer.
                composer.liveVideo = liveVideo;
                BroadcastHost host = composer.broadcastHost;
                AnalyticsEventType state = host.getStateManager().currentState;
                // While still ABOUT_TO_RECORD the broadcast begins offline: OFFLINE_BROADCAST is
                // added to the event bus's selected ids before start. If the offline controller
                // has no host, nothing beyond storing liveVideo happens.
                if (state == AnalyticsEventType.ABOUT_TO_RECORD) {
                    boolean audioOnly = LiveBroadcastComposer.isAudioOnly(composer);
                    OfflineBroadcastController offlineController = composer.liveStatusController;
                    OfflineStartCallback startCallback = new OfflineStartCallback(handler);
                    BroadcastHost offlineHost = offlineController.host;
                    if (offlineHost != null) {
                        GuestInviteController eventBus = offlineHost.composer.eventBus;
                        LiveMode offlineMode = LiveMode.OFFLINE_BROADCAST;
                        eventBus.selectedIds.add(offlineMode);
                        OfflineBroadcastController.start(offlineController, audioOnly, startCallback, false);
                    }
                } else {
                    state = host.getStateManager().currentState;
                    // In STARTING with a non-null result the stream is ready now; any other state
                    // leaves only the stored liveVideo.
                    if (state == AnalyticsEventType.STARTING && liveVideo != null) {
                        onBroadcastReady(handler);
                    }
                }
                return;
            }

            // Failure path, also reached when the format type is NONE even with no error. Outside
            // ABOUT_TO_RECORD it does nothing.
            BroadcastHost host = composer.broadcastHost;
            AnalyticsEventType currentState = host.getStateManager().currentState;
            if (currentState == AnalyticsEventType.ABOUT_TO_RECORD) {
                BroadcastPreviewController previewController = host.composer.previewController;
                FormDialogOptions options = new FormDialogOptions();
                // Type NONE with the fetch error marks this dialog as the broadcast-id failure
                // case, unlike onStreamError, which shows type ERROR with no API error.
                options.type = VisibilityState2.NONE;
                options.apiError = errorResult;
                boolean audioOnly = LiveBroadcastComposer.isAudioOnly(composer);
                options.audioOnly = audioOnly;
                options.listener = new BroadcastIdRetryListener(handler, errorResult);
                previewController.show(options);
            }
        }
    }

    /**
     * When seal is enabled, the error's description is reported to the session holder first. Only
     * if there is no delayed-broadcast checker, or the checker reports the current live video as
     * stale, is an error dialog shown and the broadcast state ended. A terminated stream ends as
     * FINISHED from timeout; any other error ends as FAILED with the error's analytic data. A
     * checker that does not report staleness leaves everything but the seal report untouched.
     */
    public final void onStreamError(LiveStreamingError error) {
        LiveBroadcastComposer composer = this.composer;
        if (LiveBroadcastComposer.isSealEnabled(composer)) {
            SessionHolder2 sessionHolder = (SessionHolder2) ServiceLocator.getService(36, 25961, composer.injectionContext);
            String description = error.descripton;
            sessionHolder.reportError(description);
        }

        LiveBroadcastComposer current = this.composer;
        DelayedBroadcastChecker checker = current.delayedBroadcastChecker;
        if (checker == null || checker.isStale(LiveBroadcastComposer.getLiveVideo(current))) {
            BroadcastPreviewController previewController = this.composer.previewController;
            FormDialogOptions options = new FormDialogOptions();
            options.type = VisibilityState2.ERROR;
            options.apiError = null;
            previewController.show(options);

            if (error.isStreamTerminated) {
                FacecastBroadcastStateManager manager = (FacecastBroadcastStateManager)
                        ServiceLocator.getService(6, 25684, this.composer.injectionContext);
                AnalyticsEventType finished = AnalyticsEventType.FINISHED;
                manager.setState(finished, "interrupted_for_too_long", null,
                        "finished.from_timeout");
            } else {
                FacecastBroadcastStateManager manager = (FacecastBroadcastStateManager)
                        ServiceLocator.getService(6, 25684, this.composer.injectionContext);
                AnalyticsEventType failed = AnalyticsEventType.FAILED;
                manager.setState(failed, "broadcast_session_failed", LiveStreamingError.getAnalyticData(error),
                        "failed.streaming");
            }
        }
    }

    /**
     * With a format type other than NONE and an offline controller that is not terminated, this
     * acts only while the broadcast is RECORDING and the recording presence is ONLINE, OFFLINE or
     * PAUSED. It then drives the offline controller through dialogs, stored choices or direct
     * starts. Otherwise it just sets eventTimer.flag to goLive and toggles the recording presence
     * between ONLINE and PAUSED, passing reason along.
     */
    public final void onGoLiveToggled(boolean goLive, String reason) {
        LiveBroadcastComposer composer = this.composer;
        ScopeSnapshot injector = composer.injectionContext;
        LiveController liveController = (LiveController) ServiceLocator.getService(9, 25960, injector);
        if ((liveController.formatInfo.getFormatType() != VisibilityState2.NONE) && !composer.liveStatusController.terminated) {
            FacecastBroadcastStateManager broadcastState = (FacecastBroadcastStateManager) ServiceLocator.getService(6, 25684, injector);
            if (broadcastState.currentState == AnalyticsEventType.RECORDING) {
                PresenceStatus currentState = ((FacecastRecordingStateManager)
                        ServiceLocator.getService(7, 25683, injector)).currentState;
                if (currentState == PresenceStatus.ONLINE || currentState == PresenceStatus.OFFLINE
                        || currentState == PresenceStatus.PAUSED) {
                    // A live video is requested only when going live without one. The composer's
                    // liveVideo is read again below, so the rest runs only if one is present at
                    // that point.
                    if (goLive && composer.liveVideo == null) {
                        liveController.startLive();
                    }
                    LiveBroadcastComposer current = this.composer;
                    if (current.liveVideo != null) {
                        // pendingStart is cleared before createBroadcast so a later toggle does
                        // not create the broadcast again. createBroadcast sends nothing when the
                        // title controller has no broadcast id, yet pendingStart is already false
                        // by then.
                        if (goLive && current.titleController.pendingStart) {
                            GoLiveStateController titleController = current.titleController;
                            titleController.pendingStart = false;
                            GoLiveStateController.createBroadcast(titleController);
                        }
                        LiveBroadcastComposer latest = this.composer;
                        OfflineBroadcastController offlineController = latest.liveStatusController;
                        boolean audioOnly = LiveBroadcastComposer.isAudioOnly(latest);
                        LiveController statusSource = (LiveController) ServiceLocator.getService(9, 25960, latest.injectionContext);
                        FormatInfo2 liveInfo = statusSource.formatInfo;
                        StreamStatus streamStatus = liveInfo.getStreamStatus();
                        // One callback, carrying the toggle's reason, serves every resume, start
                        // and dialog path below.
                        CameraPermissionCallback callback = new CameraPermissionCallback(this, reason);
                        BroadcastHost host = offlineController.host;
                        // In this block eventTimer.flag marks being online: the direct paths set
                        // it true when returning online and false when going offline. The two
                        // branches need opposite goLive values, so at most one runs per call.
                        if (host != null) {
                            // Going back online
                            if (!host.composer.eventTimer.flag && goLive) {
                                // From PAUSED, going back online is immediate: the presence
                                // becomes ONLINE with no dialog and no resume call.
                                if (offlineController.host.getPresenceManager().currentState == PresenceStatus.PAUSED) {
                                    offlineController.host.composer.eventTimer.flag = true;
                                    offlineController.host.getPresenceManager().setState(PresenceStatus.ONLINE, null);
                                    return;
                                }
                                // With no online choice stored, the user is asked, and the dialog
                                // becomes activeDialog only if the preview controller actually
                                // shows it. A stored choice instead resumes directly, logging
                                // whether it continued online or stayed offline.
                                if (offlineController.onlineChoice == null) {
                                    ContinueCallback continueCallback = new ContinueCallback(offlineController, callback);
                                    if (offlineController.host != null) {
                                        Context dialogContext = offlineController.context;
                                        PositiveClick positiveClick = new PositiveClick(offlineController, continueCallback);
                                        NegativeClick negativeClick = new NegativeClick(offlineController, continueCallback);
                                        DismissClick dismissClick = new DismissClick(offlineController, continueCallback);
                                        AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder2(dialogContext);
                                        View header = DialogViews.createHeaderView(dialogContext, 2131231205, 2131824566);
                                        dialogBuilder.params.customView = header;
                                        dialogBuilder.setMessage(DialogViews.getMessage(dialogContext, audioOnly ? 2131824887 : 2131824890, -1));
                                        dialogBuilder.setCancelable(true);
                                        dialogBuilder.setPositiveButton(2131824683, positiveClick);
                                        dialogBuilder.setNegativeButton(2131824685, negativeClick);
                                        dialogBuilder.params.onDismissListener = dismissClick;
                                        BaseDialog dialog = dialogBuilder.create();
                                        if (offlineController.host.composer.previewController.showDialog(dialog)) {
                                            offlineController.activeDialog = dialog;
                                        }
                                    }
                                } else {
                                    offlineController.host.composer.eventTimer.flag = true;
                                    // onlineChoice is unboxed here; on this branch it is non-null.
                                    if (offlineController.onlineChoice) {
                                        offlineController.analytics.logEvent("buzz.continue_online_implicit");
                                    } else {
                                        offlineController.analytics.logEvent("buzz.stay_offline_implicit");
                                    }
                                    OfflineBroadcastController.resume(offlineController, callback);
                                }
                            }
                            // Going offline
                            if (offlineController.host.composer.eventTimer.flag && !goLive) {
                                LiveMode offlineMode = LiveMode.OFFLINE_BROADCAST;
                                offlineController.host.composer.eventBus.selectedIds.add(offlineMode);
                                // When the stream status is known and inactive and no offline
                                // choice is stored, the offline broadcast starts at once. The last
                                // argument of start is true here, unlike the false passed from
                                // onBroadcastIdFetched.
                                if (streamStatus != null && !streamStatus.active && offlineController.offlineChoice == null) {
                                    OfflineBroadcastController.start(offlineController, audioOnly, callback, true);
                                } else {
                                    Integer camera = offlineController.cameraType;
                                    // Any camera type other than FRONT goes through the stored
                                    // offline choice or a dialog. FRONT instead terminates, but
                                    // only while the presence is ONLINE.
                                    if (camera != VisibilityState2.FRONT) {
                                        // A stored choice of true continues offline by reporting a
                                        // granted result to the callback; false is passed to
                                        // applyChoice with false.
                                        if (offlineController.offlineChoice != null) {
                                            offlineController.host.composer.eventTimer.flag = false;
                                            if (offlineController.offlineChoice) {
                                                offlineController.analytics.logEvent("buzz.continue_offline_implicit");
                                                callback.onPermissionResult(true, false);
                                            } else {
                                                OfflineBroadcastController.applyChoice(offlineController, false);
                                            }
                                        } else {
                                            if (offlineController.host != null) {
                                                Context dialogContext = offlineController.context;
                                                OfflineClick offlineClick = new OfflineClick(offlineController, callback);
                                                CancelClick cancelClick = new CancelClick(offlineController);
                                                OfflineDismiss offlineDismiss = new OfflineDismiss(offlineController);
                                                AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder2(dialogContext);
                                                View header = DialogViews.createHeaderView(dialogContext, 2131231217, 2131824899);
                                                dialogBuilder.params.customView = header;
                                                dialogBuilder.setMessage(DialogViews.getMessage(dialogContext, audioOnly ? 2131824885 : 2131824888, audioOnly ? 2131824886 : 2131824889));
                                                dialogBuilder.setCancelable(true);
                                                dialogBuilder.setPositiveButton(audioOnly ? 2131824831 : 2131824832, offlineClick);
                                                dialogBuilder.setNegativeButton(2131824512, cancelClick);
                                                dialogBuilder.params.onDismissListener = offlineDismiss;
                                                BaseDialog dialog = dialogBuilder.create();
                                                if (offlineController.host.composer.previewController.showDialog(dialog)) {
                                                    offlineController.activeDialog = dialog;
                                                }
                                            }
                                        }
                                    } else {
                                        // Setting terminated sends every later toggle to the
                                        // presence-only path at the end of this method.
                                        if (offlineController.host.getPresenceManager().currentState == PresenceStatus.ONLINE) {
                                            offlineController.host.composer.eventTimer.flag = false;
                                            offlineController.analytics.logEvent("buzz.terminate_when_offline");
                                            callback.onPermissionResult(true, true);
                                            offlineController.terminated = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Fallback when the format type is NONE or the offline controller is terminated.
            // Example: presence ONLINE with goLive false becomes PAUSED; PAUSED with goLive true
            // becomes ONLINE; OFFLINE is left unchanged.
            composer.eventTimer.flag = goLive;
            FacecastRecordingStateManager recordingState = (FacecastRecordingStateManager) ServiceLocator.getService(7, 25683, this.composer.injectionContext);
            PresenceStatus presence = recordingState.currentState;
            if (presence == PresenceStatus.ONLINE) {
                if (!goLive) {
                    recordingState.setState(PresenceStatus.PAUSED, reason);
                }
            } else if ((presence == PresenceStatus.PAUSED) && goLive) {
                recordingState.setState(PresenceStatus.ONLINE, reason);
            }
        }
    }
}
