/*
 * Reacts to the composer's step changes and to the broadcast's presence changes for a live video
 * composer by switching views, controllers, capture input and logging for each transition. Both
 * callbacks first undo what belonged to the old value and then set up the new one, and the branch
 * is chosen by switching on each enum's ordinal. All shared state lives on the
 * LiveBroadcastComposer held in controller, and most collaborators come from Injector lookups on
 * its injection context. The ordinal-3 branch of onStateChanged registers this object with the
 * recording state manager and, if none exists yet, builds the EndingCountdownState that the
 * presence teardown later requires. A guest-invite overlay is created lazily and shown through
 * showPrompt with a fifteen-second timeout.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.facecast.broadcast.model.composer.FacecastComposerData;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLExtensibleSproutsItemType;
import com.facebook.graphql.enums.GraphQLLiveVideoComposerFormatType;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.facecast.config.FacecastConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.user.model.User;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Listener for both broadcast view events and state transitions of one composer; it keeps no state
 * of its own beyond the composer reference, so every view, flag and controller it touches is read
 * from or written to that composer.
 */
public final class LiveBroadcastListener implements BroadcastViewListener, StateTransitionListener {
    /**
     * The composer whose fields this listener reads and replaces; many branches below assign new
     * objects into it (eventListener, stateController, composerData, videoFile), so the composer's
     * state outlives any single callback.
     */
    public final LiveBroadcastComposer controller;

    public LiveBroadcastListener(LiveBroadcastComposer controller) {
        this.controller = controller;
    }

    /**
     * Creates the prompt overlay only once, adds it to the view stack and leaves it hidden.
     */
    private void ensureOverlay() {
        // The null check makes the overlay a singleton per composer, so both announcement
        // listeners registered in onStateChanged share one PromptView and calling this twice adds
        // it to the view stack only once.
        if (this.controller.liveWithView == null) {
            LiveBroadcastComposer liveBroadcastComposer = this.controller;
            liveBroadcastComposer.liveWithView = new PromptView(liveBroadcastComposer.context, null, 0);
            this.controller.viewStack.add(this.controller.liveWithView);
            // The overlay starts hidden; showPrompt is what makes it visible for a specific
            // invite.
            this.controller.liveWithView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the guest invite prompt on the composer's shared overlay, which must already exist
     * (ensureOverlay), otherwise the first dereference of liveWithView throws. reset() runs first;
     * if prompted is still set afterwards or the host's feature flag is enabled, nothing else
     * changes, so only one invite is displayed at a time.
     */
    public static void showPrompt(LiveBroadcastListener listener, GuestInvite invite) {
        PromptView promptView = listener.controller.liveWithView;
        promptView.reset();
        // Both conditions must hold: the prompt was not already shown, and the host feature is
        // off. With the feature on the overlay stays in whatever state reset() left it.
        if (!promptView.prompted
                && !listener.controller.host.getFeatures().isEnabled()) {
            // The close button and header are hidden while the avatar, the countdown button
            // (labelled with the invite's name through a formatted string resource) and the
            // dismiss button are shown.
            promptView.setVisibility(View.VISIBLE);
            ((GlyphButton) promptView.closeButton.get()).setVisibility(View.GONE);
            ((FbTextView) promptView.headerView).setVisibility(View.GONE);
            ((AvatarView2) promptView.avatarView.get()).setVisibility(View.VISIBLE);
            ((AvatarView2) promptView.avatarView.get()).setParam(new ParticipantParams(invite.userId));
            ((ColorableButton) promptView.countdownView.get()).setVisibility(View.VISIBLE);
            ((ColorableButton) promptView.countdownView.get()).setText(promptView.getContext().getString(2131824772, new Object[]{invite.name}));
            // Set before the listeners and timer are attached, so a second call made before the
            // prompt is reset does not re-enter this block.
            promptView.prompted = true;
            promptView.actionView.setOnClickListener(new PromptClickListener(promptView, invite));
            ((GlyphButton) promptView.dismissButton.get()).setVisibility(View.VISIBLE);
            ((GlyphButton) promptView.dismissButton.get()).setOnClickListener(new PromptDismissClickListener(promptView));
            // The timeout runnable is stored on the view so it can later be removed from the same
            // handler; the delay of 15000 ms equals 15 seconds.
            promptView.timeoutRunnable = new PromptTimeout(promptView);
            promptView.handler.postDelayed(promptView.timeoutRunnable, 15000L);
        }
    }

    /**
     * Handles a presence change in three phases: the interruption timer on the animation
     * controller, teardown keyed on the old state, and setup keyed on the new state. The phases
     * run in this order within one call.
     */
    @Override
    public final void onLiveStateChanged(PresenceStatus newState, PresenceStatus oldState) {
        AnimationController animationController = this.controller.animationController;
        if (animationController != null) {
            StreamingConfig liveVideo = LiveBroadcastComposer.getLiveVideo(this.controller);
            // Returning here ends the whole method, so when an animation controller exists but
            // does not apply to the current stream, neither ordinal switch below runs. When
            // animationController is null both switches run unconditionally.
            if (!animationController.appliesTo(liveVideo)) {
                return;
            }
            // Arms the timeout while the broadcast is interrupted, clears it otherwise.
            boolean interrupted = newState == PresenceStatus.PAUSED || newState == PresenceStatus.INTERRUPTED;
            // Any non-interrupted state cancels the pending timeout and zeroes its start time, so
            // leaving an interruption always disarms the timer.
            if (!interrupted) {
                animationController.handler.removeCallbacks(animationController.timeoutRunnable);
                animationController.startTimeMs = 0L;
            } else if ((oldState == PresenceStatus.ONLINE || oldState == PresenceStatus.ABOUT_TO_FINISH) && liveVideo != null) {
                animationController.startTimeMs = animationController.clock.now();
                // The delay is the stream's timeoutSeconds converted to milliseconds, for example
                // 30 seconds becomes 30000 ms.
                animationController.handler.postDelayed(animationController.timeoutRunnable,
                        TimeUnit.SECONDS.toMillis(liveVideo.timeoutSeconds));
            }
        }
        // Teardown runs only when the old state's ordinal is 5 or 6 and the new state is neither
        // OFFLINE nor ONLINE.
        switch (oldState.ordinal()) {
            case 5:
            case 6:
                if (newState != PresenceStatus.OFFLINE && newState != PresenceStatus.ONLINE) {
                    CameraController cameraController = this.controller.host.getCaptureHelper().cameraController;
                    // The flash is forced off as soon as the broadcast leaves the old state,
                    // before any controller is told about the change.
                    cameraController.camera.setFlashMode(FlashMode.OFF);
                    ((LiveController) Injector.getInstance(9, 25960, this.controller.injectionContext))
                            .updateState(newState != PresenceStatus.ABOUT_TO_FINISH, false);
                    if (LiveBroadcastComposer.isSealEnabled(this.controller)) {
                        Integer idleState;
                        // Maps the new state's ordinal to a session visibility value: ordinal 1
                        // gives ACTIVE, ordinal 4 gives INACTIVE, and every other ordinal gives
                        // DEFAULT.
                        switch (newState.ordinal()) {
                            case 1:
                                idleState = VisibilityState2.ACTIVE;
                                break;
                            case 4:
                                idleState = VisibilityState2.INACTIVE;
                                break;
                            default:
                                idleState = VisibilityState2.DEFAULT;
                                break;
                        }
                        ((SessionHolder2) Injector.getInstance(36, 25961, this.controller.injectionContext)).setState(idleState);
                    }
                    EndingCountdownState countdownState = this.controller.eventListener;
                    // Throws NullPointerException if no countdown state exists yet; it is created
                    // in the ordinal-3 branch of onStateChanged, so that step must have happened
                    // before this teardown.
                    Preconditions.checkNotNull(countdownState);
                    BroadcastStatusView statusView = countdownState.statusView;
                    if (statusView != null) {
                        // Suspends the status view: polling stops, the suspended flag is set, and
                        // the timer and indicator are paused.
                        statusView.statusIndicator.stopPolling();
                        statusView.suspended = true;
                        // The weak-connection flag is cleared both on the view and on its
                        // indicator so the two stay in agreement after suspension.
                        if (statusView.weakConnection) {
                            statusView.weakConnection = false;
                            statusView.statusIndicator.setWeakConnection(false);
                        }
                        statusView.timerView.setSuspended(true);
                        statusView.indicatorHolder.indicator.stop();
                        // The cast chain reaches the composer's inspiration panel through the
                        // status view's host; the panel may be absent, hence the null check.
                        InspirationPanel panel = ((BroadcastHost) ((HostedView) statusView).host).composer.inspirationPanel;
                        if (panel != null) {
                            panel.setVisible(false);
                        }
                        TooltipController tooltipController = statusView.tooltipController;
                        if (tooltipController != null) {
                            PopoverWindow popover = tooltipController.popover;
                            // Dismisses the tooltip only if it is currently on screen, so calling
                            // this with a hidden popover does nothing.
                            if (popover != null && popover.isShowing()) {
                                tooltipController.popover.dismiss();
                            }
                        }
                        TaskHolder taskHolder = statusView.taskHolder;
                        FetchTask task = taskHolder.task;
                        if (task != null) {
                            // cancel(true) asks the pending fetch to stop even if it has started;
                            // the holder's reference is cleared afterwards whether or not a task
                            // existed.
                            task.cancel(true);
                        }
                        taskHolder.task = null;
                    }
                    // The overlay view's host may be null, in which case the panel lookup is
                    // skipped entirely.
                    HostedView overlayView = countdownState.overlayView;
                    if (overlayView != null) {
                        Object overlayHost = overlayView.host;
                        if (overlayHost != null) {
                            InspirationPanel panel = ((BroadcastHost) overlayHost).composer.inspirationPanel;
                            if (panel != null) {
                                panel.setVisible(false);
                            }
                        }
                    }
                    ((LiveCommentAggregationManager) Injector.getInstance(17, 24903, this.controller.injectionContext)).unsubscribeAll();
                    ((LiveCommentAggregationManager) Injector.getInstance(17, 24903, this.controller.injectionContext)).liveStateNotifier = null;
                }
                break;
            default:
                break;
        }
        // Setup keyed on the new state; only ordinals 5 and 6 do anything, every other value
        // returns immediately.
        switch (newState.ordinal()) {
            case 5:
            case 6: {
                FetchTaskHolder fetchTaskHolder = (FetchTaskHolder) Injector.getInstance(26, 25416, this.controller.injectionContext);
                // Dereferences the live video unconditionally, so a stream configuration must
                // exist whenever the new state has ordinal 5 or 6.
                fetchTaskHolder.requestId = LiveBroadcastComposer.getLiveVideo(this.controller).requestId;
                // Resets the fetch holder to state 0 right after giving it the current request id.
                FetchTaskHolder.setState(fetchTaskHolder, 0);
                LiveController liveController = (LiveController) Injector.getInstance(9, 25960, this.controller.injectionContext);
                // The streamer delegate is enabled only for OFFLINE; any other qualifying new
                // state disables it.
                liveController.streamerDelegate.setEnabled(newState == PresenceStatus.OFFLINE);
                // The capture input and start logic below run only when the old state was neither
                // OFFLINE nor ONLINE; moving between those two only updates the fetch holder and
                // delegate.
                if (oldState != PresenceStatus.OFFLINE && oldState != PresenceStatus.ONLINE) {
                    if (LiveBroadcastComposer.isAudioOnly(this.controller)) {
                        ((LiveController) Injector.getInstance(9, 25960, this.controller.injectionContext))
                                .streamerDelegate.setAudioPanel(this.controller.audioPanel);
                    }
                    // The camera path is used only when the config flag is off and no media input
                    // factory is installed; if either is present the newest test video file is
                    // streamed instead.
                    if (!((AdBreakFeatures) Injector.getInstance(33, 25704, this.controller.injectionContext)).mobileConfig.getBoolean(284567363850327L)
                            && LiveBroadcastComposer.mediaInputFactory == null) {
                        this.controller.host.getCaptureHelper().setUseCamera(false);
                    } else {
                        // Streams the newest test video from the device instead of the camera.
                        File[] listFiles = new File("/mnt/sdcard/Movies/").listFiles(new VideoFileFilter());
                        File file = null;
                        // Starting from Long.MIN_VALUE means the first file always wins the
                        // comparison, so the loop picks the file with the largest lastModified. If
                        // listFiles returns null or an empty array, file stays null.
                        long j2 = Long.MIN_VALUE;
                        if (listFiles != null) {
                            for (File file2 : listFiles) {
                                if (file2.lastModified() > j2) {
                                    j2 = file2.lastModified();
                                    file = file2;
                                }
                            }
                        }
                        // A null file throws NullPointerException with this message, so the test
                        // path requires at least one matching video in that directory.
                        Preconditions.checkNotNull(file, "Fail to set test video, please make sure file exists!");
                        Logger.logDebug(LiveBroadcastComposer.TAG, "Using test video file %s for live", new Object[]{file.getPath()});
                        Uri uri = Uri.fromFile(file);
                        // The video file is stored on the composer before use, because the
                        // fallback branch below reads it back from there.
                        VideoFile videoFile = this.controller.videoFile = new VideoFile(uri, this.controller.context);
                        MediaInputFactory mediaInputFactory = LiveBroadcastComposer.mediaInputFactory;
                        if (mediaInputFactory != null) {
                            // With a factory installed, the factory builds the media input;
                            // otherwise one is built directly from the video's dimensions.
                            MediaInput mediaInput = mediaInputFactory.create(this.controller.context, videoFile);
                            CaptureHelper captureHelper = this.controller.host.getCaptureHelper();
                            captureHelper.mediaInput = mediaInput;
                            // The input is applied through a task queued on the camera controller
                            // rather than assigned to the camera directly.
                            captureHelper.cameraController.enqueue(new ApplyMediaInputTask(captureHelper));
                        } else {
                            CaptureHelper captureHelper = this.controller.host.getCaptureHelper();
                            VideoFile testVideo = this.controller.videoFile;
                            boolean landscapeDevice = ((Context) Injector.getInstance(7, 41360, captureHelper.injectionScope))
                                    .getResources().getConfiguration().orientation == 2;
                            // The rotation flag passed to MediaInput is true when device and video
                            // orientation differ; for example a device not in landscape streaming
                            // a 1920 by 1080 video gives false versus true, so it is true.
                            boolean landscapeVideo = testVideo.width > testVideo.height;
                            captureHelper.mediaInput = new MediaInput(testVideo, null, true, landscapeDevice != landscapeVideo);
                            captureHelper.cameraController.enqueue(new ApplyMediaInputTask(captureHelper));
                        }
                    }
                    LiveController startingController = (LiveController) Injector.getInstance(9, 25960, this.controller.injectionContext);
                    if (((LiveConfig) Injector.getInstance(7, 24915, startingController.injectionContext)).shouldLogProtocolStack()) {
                        ((ComposerFunnelLogger) Injector.getInstance(4, 61038, startingController.injectionContext)).addBreadcrumb("video_protocol_stack");
                    }
                    boolean canStart;
                    // canStart is true only when the delegate supports the current aspect ratio
                    // and also reports it can start; an unsupported ratio skips canStart()
                    // entirely.
                    if (startingController.streamerDelegate.supportsAspectRatio(startingController.getAspectRatio())) {
                        canStart = startingController.streamerDelegate.canStart();
                    } else {
                        canStart = false;
                    }
                    // The start task is queued on the injected Handler instead of running inline.
                    if (canStart) {
                        ((Handler) Injector.getInstance(0, 33956, startingController.injectionContext)).post(new StartBroadcastTask(startingController));
                    }
                    // Marked started whether or not the start task was queued.
                    this.controller.isStarted = true;
                    if (LiveBroadcastComposer.isSealEnabled(this.controller)) {
                        SessionHolder2 sessionHolder22 = (SessionHolder2) Injector.getInstance(36, 25961, this.controller.injectionContext);
                        if (sessionHolder22.session != null) {
                            // A negative startTime marks that no pause is being measured, so the
                            // first start logs BEGIN; otherwise the pause length is logged as
                            // RESUME.
                            if (sessionHolder22.startTime < 0L) {
                                SessionHolder2.logEvent(sessionHolder22, "BEGIN", "INFO", null);
                                return;
                            }
                            // Elapsed pause time: for example startTime 1000 and now 61000 give
                            // 60000 ms, which is formatted into the dur entry.
                            long now = sessionHolder22.clock.now() - sessionHolder22.startTime;
                            HashMap<String, String> extra = new HashMap<>();
                            extra.put("dur", StringUtil2.formatDuration("", now));
                            SessionHolder2.logEvent(sessionHolder22, "RESUME", "INFO", extra);
                            // Resetting to -1 makes the next start without a new pause log BEGIN
                            // again instead of a stale RESUME.
                            sessionHolder22.startTime = -1L;
                            return;
                        }
                    }
                }
                break;
            }
            default:
                return;
        }
    }

    /**
     * Handles a composer step change: first undoes the old step's setup by ordinal, then builds
     * the new step's views, controllers and logging.
     */
    @Override
    public final void onStateChanged(AnalyticsEventType newType, AnalyticsEventType oldType) {
        // Throws NullPointerException if the window reference has been cleared; the window is
        // needed by two branches below.
        Window window = (Window) Preconditions.checkNotNull(this.controller.windowRef.get());
        switch (oldType.ordinal()) {
            case 1: {
                // Leaving ordinal 1 hides the bottom bar, sets status 4, deactivates the recorder,
                // resets the bar's status and hides the nux.
                this.controller.bottomBar.setVisible(false);
                this.controller.host.getStatus().setStatus(4);
                this.controller.host.getRecorder().setActive(false);
                this.controller.bottomBar.resetStatus();
                ((FormNuxController) Injector.getInstance(13, 25124, this.controller.injectionContext)).hideNux();
                AudioManagerWrapper audioManagerWrapper = this.controller.transitionHelper;
                if (audioManagerWrapper != null) {
                    // Reapplies the helper's current orientation when leaving ordinal 1, undoing
                    // the setOrientation(-1) made on entry to that step unless the broadcast is
                    // audio-only.
                    AudioManagerWrapper.setOrientation(audioManagerWrapper, audioManagerWrapper.getOrientation());
                }
                break;
            }
            case 2:
                ((FormFooterController) Injector.getInstance(1, 25956, this.controller.injectionContext)).stop();
                break;
            case 3:
                ((FacecastRecordingStateManager) Injector.getInstance(7, 25683, this.controller.injectionContext)).removeListener(this);
                break;
            default:
                break;
        }
        switch (newType.ordinal()) {
            case 1: {
                window.addFlags(128);
                FacecastComposerView bottomBar = this.controller.bottomBar;
                // The bottom bar's post flag is copied from the composer before it is shown, so
                // the bar reflects the current setting each time this step is entered.
                bottomBar.postEnabled = this.controller.postEnabled;
                bottomBar.setVisible(true);
                this.controller.host.getStatus().setStatus(0);
                this.controller.host.getSurfaceState().setActive(true);
                this.controller.host.getRecorder().setActive(true);
                // When the composer is already ending, the surface is disabled even though the
                // step is being shown.
                if (this.controller.isEnding) {
                    this.controller.host.getSurface().setEnabled(false);
                }
                AudioManagerWrapper audioManagerWrapper2 = this.controller.transitionHelper;
                if (audioManagerWrapper2 != null && !LiveBroadcastComposer.isAudioOnly(this.controller)) {
                    // Audio-only broadcasts keep their orientation; other broadcasts get -1 passed
                    // to the helper.
                    AudioManagerWrapper.setOrientation(audioManagerWrapper2, -1);
                }
                CaptureButtonController captureButtonController = (CaptureButtonController) Injector.getInstance(0, 25963, this.controller.injectionContext);
                BroadcastHost composerSessionHost = this.controller.broadcastHost;
                CaptureButton slot = ((SlotHost) composerSessionHost).getSlot();
                // The capture button is inflated and wired once per controller; later entries
                // reuse it and only reattach it to the slot, so its click and state listeners are
                // not added twice.
                if (captureButtonController.button == null) {
                    // The layout resource depends on the host's feature flag at the time of the
                    // first inflation only.
                    int layout = composerSessionHost.getFeatures().isEnabled() ? 2132214428 : 2132214427;
                    AccessibilityUtils.setRole(captureButtonController.button = captureButtonController.inflater.inflate(layout,
                            (ViewGroup) slot.container.getView(), false), VisibilityState2.SHOWN);
                    ViewFinder2.setViewId(captureButtonController.button, 2131298610);
                    captureButtonController.label = ViewFinder2.findViewById(captureButtonController.button, 2131298612);
                    captureButtonController.button.setOnClickListener(new GoLiveClickListener(captureButtonController, composerSessionHost));
                    captureButtonController.stateListeners.add(new CaptureButtonStateListener(composerSessionHost, composerSessionHost.composer.bottomBar));
                }
                slot.setView(captureButtonController.button);
                this.controller.bottomBar.shareOptions.update(this.controller.postEnabled, this.controller.storyEnabled);
                FacecastSharesheetLauncher sharesheetLauncher = (FacecastSharesheetLauncher) Injector.getInstance(29, 25953, this.controller.injectionContext);
                // A fresh sharesheet callback is installed on each entry, replacing any from a
                // previous entry, before the launcher is handed to the bottom bar.
                sharesheetLauncher.callback = new SharesheetCallback(this.controller);
                this.controller.bottomBar.setFacecastSharesheetLauncher(sharesheetLauncher);
                // The inspiration visibility listener and nux appear only when the composer can go
                // live; the nux's standalone flag is set from the host status just before showNux.
                if (this.controller.canGoLive()) {
                    this.controller.inspirationPanel.addVisibilityListener(new InspirationVisibilityListener(this));
                    ((FormNuxController) Injector.getInstance(13, 25124, this.controller.injectionContext)).isStandalone =
                            this.controller.host.getStatus().getFlag();
                    ((FormNuxController) Injector.getInstance(13, 25124, this.controller.injectionContext))
                            .showNux(this.controller.storyEnabled, this.controller.postEnabled);
                }
                ((LiveCommentAggregationManager) Injector.getInstance(17, 24903, this.controller.injectionContext)).updateLiveState(VisibilityState2.DEFAULT);
                DonationController donationController = (DonationController) Injector.getInstance(24, 25313, this.controller.injectionContext);
                HostedView fundraiserView = donationController.liveSurfaceView;
                // The fundraiser view is shown only when it exists and the composer's format is
                // FUNDRAISER; the early return has the same effect as the break.
                if (fundraiserView != null
                        && donationController.host.composer.formatState.formatType == GraphQLLiveVideoComposerFormatType.FUNDRAISER) {
                    fundraiserView.setVisibility(View.VISIBLE);
                    return;
                }
                break;
            }
            case 2: {
                FormFooterController footerController = (FormFooterController) Injector.getInstance(1, 25956, this.controller.injectionContext);
                // Entering ordinal 2 hides two footer trays and disables all three footer controls
                // before the live controller is finished.
                TrayUtil.setTrayVisibility(footerController.trays, 0, 8);
                footerController.secondaryControl.setEnabled(false);
                footerController.primaryControl.setEnabled(false);
                footerController.extraControl.setEnabled(false);
                TrayUtil.setTrayVisibility(footerController.trays, 3, 8);
                // Audio is muted on finish only when this config flag is on.
                if (((LiveConfig) Injector.getInstance(31, 24915, this.controller.injectionContext)).mobileConfig.getBoolean(284567354740745L)) {
                    ((AudioController) Injector.getInstance(30, 25968, this.controller.injectionContext)).audioSession.setMuted(true);
                }
                ((LiveController) Injector.getInstance(9, 25960, this.controller.injectionContext)).finish();
                ((LiveCommentAggregationManager) Injector.getInstance(17, 24903, this.controller.injectionContext)).updateLiveState(VisibilityState2.SHOWN);
                this.controller.inspirationPanel.setVisible(false);
                HostedView fundraiserView = ((DonationController) Injector.getInstance(24, 25313, this.controller.injectionContext)).liveSurfaceView;
                // The fundraiser view, if any, is hidden; the return ends the method the same way
                // the break would.
                if (fundraiserView != null) {
                    fundraiserView.setVisibility(View.GONE);
                    return;
                }
                break;
            }
            case 3: {
                AudioManagerWrapper transitionHelper = this.controller.transitionHelper;
                // Without an orientation helper the value defaults to 1, which the switch below
                // logs as portrait.
                int orientation = transitionHelper != null ? transitionHelper.getOrientation() : 1;
                BroadcastAnalyticsLogger analyticsLogger = (BroadcastAnalyticsLogger) Injector.getInstance(12, 25979, this.controller.injectionContext);
                String str;
                // Maps the orientation number to a log label: 0 landscape, 1 portrait, 8 reverse
                // landscape, 9 reverse portrait, anything else unknown.
                switch (orientation) {
                    case 0:
                        str = "screen_orientation_landscape";
                        break;
                    case 1:
                        str = "screen_orientation_portrait";
                        break;
                    case 8:
                        str = "screen_orientation_reverse_landscape";
                        break;
                    case 9:
                        str = "screen_orientation_reverse_portrait";
                        break;
                    default:
                        str = "unknown";
                        break;
                }
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("broadcast_transition_reason", "recording_started");
                hashMap.put("orientation", str);
                analyticsLogger.logEvent(hashMap);
                // The composer data built here is what later steps read, including the invite
                // count below and the end screen in the ordinal-4 branch.
                this.controller.composerData = LiveBroadcastComposer.buildComposerData(this.controller);
                FacecastRecordingStateManager facecastRecordingStateManager =
                        (FacecastRecordingStateManager) Injector.getInstance(7, 25683, this.controller.injectionContext);
                // Both states are reset to UNINITIALIZED before this listener is registered, so
                // the first notification it receives is compared against a known starting point.
                facecastRecordingStateManager.previousState = facecastRecordingStateManager.currentState = PresenceStatus.UNINITIALIZED;
                facecastRecordingStateManager.addListener(this);
                window.setSoftInputMode(48);
                DonationController donationController3 = (DonationController) Injector.getInstance(24, 25313, this.controller.injectionContext);
                String str2;
                // Without a live video the fundraiser logging uses the fixed id
                // offline_broadcast_id.
                if (LiveBroadcastComposer.getLiveVideo(this.controller) != null) {
                    str2 = LiveBroadcastComposer.getLiveVideo(this.controller).streamId;
                } else {
                    str2 = "offline_broadcast_id";
                }
                LiveSurfaceView liveSurfaceView = (LiveSurfaceView) donationController3.liveSurfaceView;
                if (liveSurfaceView != null) {
                    InjectionScope viewScope = liveSurfaceView.injectionScope;
                    FundraiserLogger fundraiserLogger = (FundraiserLogger) Injector.getInstance(1, 25224, viewScope);
                    fundraiserLogger.broadcastId = str2;
                    GSTModelShape1S0000000 facts = liveSurfaceView.fundraiser;
                    // With no fundraiser attached, the go_live_with_no_fundraiser action is logged
                    // and the funnel is ended; otherwise a request links the broadcast to the
                    // campaign.
                    if (facts == null) {
                        FunnelLogger funnelLogger = fundraiserLogger.funnelLogger;
                        AnalyticsEvent4 funnel = AnalyticsEvent5.LIVE_FUNDRAISER;
                        AnalyticsParams params = AnalyticsParams.create();
                        params.put("broadcast_id", str2);
                        funnelLogger.appendActionWithPayload(funnel, "go_live_with_no_fundraiser", null, params);
                        fundraiserLogger.funnelLogger.endFunnel(funnel);
                    } else {
                        FundraiserRepository fundraiserRepository = (FundraiserRepository) Injector.getInstance(0, 25225, viewScope);
                        String campaignId = facts.getString(231);
                        FundraiserQuery query = new FundraiserQuery();
                        GQLCallInputCInputShape1S0000000 callInput = new GQLCallInputCInputShape1S0000000(30);
                        // The request input carries the viewer's user id, the broadcast id and the
                        // fundraiser's campaign id read from the model.
                        callInput.setStringField(fundraiserRepository.viewer.mUserId, 3);
                        callInput.setField("video_broadcast_id", str2);
                        callInput.setField("fundraiser_campaign_id", campaignId);
                        ((QueryInput) query).setInput("input", callInput);
                        GraphQLRequest request = GraphQLRequest.build(query);
                        // The response is handled by FundraiserCallback on the repository's
                        // executor, so the view update happens after this method has returned.
                        FutureCallbacks.addCallback(fundraiserRepository.graphService.execute(request),
                                new FundraiserCallback(fundraiserRepository, campaignId, liveSurfaceView), fundraiserRepository.executor);
                    }
                }
                TrayUtil.getTray(this.controller.host.getSurfaceState()).layout.dimView.setVisibility(View.GONE);
                // With the host feature enabled only the width layout target is registered; the
                // announcement listeners are used only when it is off.
                if (this.controller.host.getFeatures().isEnabled()) {
                    this.controller.eventBus.addListener(new WidthLayoutTarget(this));
                } else {
                    LiveExperiments liveExperiments = (LiveExperiments) Injector.getInstance(32, 25115, this.controller.injectionContext);
                    // The second flag enables the listener only once, remembered in the preferences.
                    boolean listenForAccepted = true;
                    // listenForAccepted stays true when the first flag is on. Otherwise it is true
                    // only when the second flag is on and the seen key is unset, and that key is
                    // then written, so with only the second flag the listener is added once per
                    // stored preferences.
                    if (!liveExperiments.mobileConfig.getBooleanWithDefault(2306129642449345053L, false)) {
                        if (liveExperiments.mobileConfig.getBooleanWithDefault(2306129642449279516L, false)
                                && !liveExperiments.sharedPrefs.getBoolean(liveExperiments.seenKey, false)) {
                            PrefsEditor editor = liveExperiments.sharedPrefs.edit();
                            editor.putBoolean(liveExperiments.seenKey, true);
                            // commit() writes the flag synchronously before the listener is added.
                            editor.commit();
                        } else {
                            listenForAccepted = false;
                        }
                    }
                    if (listenForAccepted) {
                        ensureOverlay();
                        this.controller.eventBus.addListener(new AcceptedAnnouncement(this));
                    }
                    // The declined listener depends only on its own flag; both listeners share the
                    // overlay created by ensureOverlay.
                    if (((LiveExperiments) Injector.getInstance(32, 25115, this.controller.injectionContext))
                            .mobileConfig.getBooleanWithDefault(2306129642449410590L, false)) {
                        ensureOverlay();
                        this.controller.eventBus.addListener(new DeclinedAnnouncement(this));
                    }
                }
                GuestInviteController guestInviteController = this.controller.eventBus;
                ComposerPrivacyData composerPrivacyData = this.controller.composerData.getPrivacyData();
                boolean z = this.controller.postEnabled;
                ScopeSnapshot inviteScope = guestInviteController.provider;
                // The invite count is set only when the injected Boolean is false; otherwise the
                // controller keeps its previous value.
                if (!(Boolean) Injector.getInstance(3, 24997, inviteScope)) {
                    int i;
                    // The first string resource is chosen only when privacy data exists, its
                    // selectable data passes the eligibility check and posting is enabled; every
                    // other case, including null privacy data, gets the second resource.
                    if (composerPrivacyData != null) {
                        SelectablePrivacyData selectablePrivacyData = composerPrivacyData.selectablePrivacyData;
                        if (selectablePrivacyData != null
                                && ((PrivacyEligibilityChecker) Injector.getInstance(0, 8201, inviteScope)).isEligible(selectablePrivacyData)) {
                            i = 2131827306;
                            if (!z) {
                                i = 2131827305;
                            }
                        } else {
                            i = 2131827305;
                        }
                    } else {
                        i = 2131827305;
                    }
                    guestInviteController.inviteCount = i;
                }
                // The countdown state is built only once per composer; re-entering this step
                // reuses it and skips all setup and breadcrumb logging in this block.
                if (this.controller.eventListener == null) {
                    APAProviderShape applicationScope = (APAProviderShape) Injector.getInstance(8, 26689, this.controller.injectionContext);
                    this.controller.eventListener = new EndingCountdownState(applicationScope, this.controller.viewStack,
                            QuickPerfLoggerProvider.getInstance(applicationScope));
                    EndingCountdownState endingCountdownState = this.controller.eventListener;
                    long j5 = LiveBroadcastComposer.getLiveVideo(this.controller).createdTimeMs;
                    long j = LiveBroadcastComposer.getLiveVideo(this.controller).updatedTimeMs;
                    boolean isAudioOnly = LiveBroadcastComposer.isAudioOnly(this.controller);
                    // Audio-only broadcasts use a fixed ratio of 16 divided by 9; other broadcasts
                    // take the live controller's current aspect ratio.
                    float f = 1.7777778f;
                    if (!isAudioOnly) {
                        f = ((LiveController) Injector.getInstance(9, 25960, this.controller.injectionContext)).getAspectRatio();
                    }
                    InspirationConfiguration inspirationConfiguration = this.controller.host.getComposerConfiguration().inspirationConfiguration;
                    if (inspirationConfiguration != null) {
                        FacecastConfiguration facecastConfiguration = inspirationConfiguration.facecastConfiguration;
                    }
                    DonationController donationController4 = (DonationController) Injector.getInstance(24, 25313, this.controller.injectionContext);
                    LiveSurfaceView fundraiserView = (LiveSurfaceView) donationController4.liveSurfaceView;
                    if (fundraiserView != null) {
                        // The donation controller's fundraiser is refreshed from the live surface
                        // view when it exists, so the countdown state gets the current value.
                        donationController4.fundraiser = fundraiserView.fundraiser;
                    }
                    GSTModelShape1S0000000 fundraiser = donationController4.fundraiser;
                    LiveStateCallback liveStateCallback = new LiveStateCallback(this.controller);
                    // The live video's created and updated times become the countdown's start and
                    // end; endTime is later passed as the maximum broadcast duration.
                    endingCountdownState.startTime = j5;
                    endingCountdownState.endTime = j;
                    endingCountdownState.aspectRatio = f;
                    endingCountdownState.fundraiser = fundraiser;
                    endingCountdownState.callback = liveStateCallback;
                    EndingCountdownState countdownState = this.controller.eventListener;
                    BroadcastHost sessionHost = this.controller.broadcastHost;
                    // The host must be assigned before the registries get listeners and before the
                    // views are built, since each of those steps reads countdownState.host and
                    // checks it for null.
                    countdownState.host = sessionHost;
                    ((ComposerLogSink) sessionHost.getStateRegistry()).addListener(countdownState.stateListener);
                    ((ComposerLogSink) sessionHost.getEventRegistry()).addListener(countdownState.eventListener);
                    BroadcastHost viewHost = countdownState.host;
                    Preconditions.checkNotNull(viewHost);
                    LiveBroadcastView broadcastView = countdownState.broadcastView = new LiveBroadcastView(viewHost.composer.context);
                    countdownState.viewStack.add(broadcastView);
                    countdownState.broadcastView.setMaxBroadcastDurationSeconds(countdownState.endTime);
                    BroadcastHost copyrightHost = countdownState.host;
                    Preconditions.checkNotNull(copyrightHost);
                    CopyrightListener copyright = countdownState.copyright = new CopyrightListener(copyrightHost.composer.context, null, 0);
                    countdownState.viewStack.add(copyright);
                    // The initial status is ONLINE when the live controller's state host reports
                    // live, otherwise OFFLINE, and it is pushed to the host's state registry at
                    // once.
                    countdownState.status = ((LiveController) Injector.getInstance(9, 25960, this.controller.injectionContext)).stateHost.live ? PresenceStatus.ONLINE : PresenceStatus.OFFLINE;
                    BroadcastHost statusHost = countdownState.host;
                    Preconditions.checkNotNull(statusHost);
                    statusHost.getStateRegistry().updateStatus(countdownState.status, null);
                    ((FormFooterController) Injector.getInstance(1, 25956, this.controller.injectionContext)).showTagsAndUpdate();
                    ((ComposerFunnelLogger) Injector.getInstance(14, 61038, this.controller.injectionContext))
                            .addBreadcrumb(StringUtil2.concat("story_setting:", this.controller.storyEnabled ? "enabled" : "disabled"));
                    ((ComposerFunnelLogger) Injector.getInstance(14, 61038, this.controller.injectionContext))
                            .addBreadcrumb(StringUtil2.concat("post_setting:", this.controller.postEnabled ? "enabled" : "disabled"));
                    ((ComposerFunnelLogger) Injector.getInstance(14, 61038, this.controller.injectionContext))
                            .addBreadcrumb(StringUtil2.concat("notifications_setting:", this.controller.notificationsEnabled ? "enabled" : "disabled"));
                    FacecastSharesheetLauncher sharesheetLauncher2 = (FacecastSharesheetLauncher) Injector.getInstance(29, 25953, this.controller.injectionContext);
                    // Four toggle breadcrumbs are logged only if a launcher was injected.
                    if (sharesheetLauncher2 != null) {
                        sharesheetLauncher2.breadcrumbLogger.addBreadcrumb(StringUtil2.concatBoolean("story_setting_toggled:", sharesheetLauncher2.storySettingToggled));
                        sharesheetLauncher2.breadcrumbLogger.addBreadcrumb(StringUtil2.concatBoolean("post_setting_toggled:", sharesheetLauncher2.postSettingToggled));
                        sharesheetLauncher2.breadcrumbLogger.addBreadcrumb(StringUtil2.concatBoolean("notifications_setting_toggled:", sharesheetLauncher2.notificationsSettingToggled));
                        sharesheetLauncher2.breadcrumbLogger.addBreadcrumb(StringUtil2.concatBoolean("sharesheet_opened:", sharesheetLauncher2.sharesheetOpened));
                    }
                    FacecastPrivacyController facecastPrivacyController = this.controller.bottomBar.privacyController;
                    GraphQLPrivacyOptionType privacyOptionType = FacecastPrivacyController.getPrivacyOptionType(facecastPrivacyController);
                    // The final privacy breadcrumb is skipped when no privacy option type can be
                    // determined.
                    if (privacyOptionType != null) {
                        ((ComposerFunnelLogger) Injector.getInstance(3, 61038, facecastPrivacyController.componentContext))
                                .addBreadcrumb(StringUtil2.concat("final_privacy:", privacyOptionType.toString()));
                    }
                    this.controller.viewStack.show(this.controller.viewportController);
                }
                LiveCommentAggregationManager commentAggregationManager =
                        (LiveCommentAggregationManager) Injector.getInstance(17, 24903, this.controller.injectionContext);
                // The comment manager receives the request id before it is switched to ACTIVE.
                commentAggregationManager.liveVideoId = LiveBroadcastComposer.getLiveVideo(this.controller).requestId;
                commentAggregationManager.updateLiveState(VisibilityState2.ACTIVE);
                ((HostedView) this.controller.inspirationPanel).reset();
                ComposerModel composerModel = this.controller.composerModel;
                ComposerDifferentVoiceData voiceData;
                String userId;
                // The page's user id is used only when page data exists and the voice data's
                // viewer context is a page context; otherwise the injected User's id is used.
                if (((PageDataProvider) composerModel).getPageData() != null
                        && VoiceDataUtil.getViewerContext(voiceData = ((ComposerModelImpl) composerModel).differentVoiceData) != null
                        && VoiceDataUtil.getViewerContext(voiceData).mIsPageContext) {
                    userId = VoiceDataUtil.getViewerContext(voiceData).mUserId;
                } else {
                    userId = ((User) Injector.getInstance(28, 9092, this.controller.injectionContext)).id;
                }
                ComposerLogger2 composerLogger2 = (ComposerLogger2) Injector.getInstance(27, 9782, this.controller.injectionContext);
                BroadcastHost composerSessionHost2 = this.controller.broadcastHost;
                String sessionId = composerSessionHost2.getSessionId();
                ComposerConfiguration composerConfiguration = composerSessionHost2.getComposerConfiguration();
                ComposerTargetType targetType = ((TargetDataProvider) this.controller.composerModel).getTargetData().getTargetType();
                long targetId = ((TargetDataProvider) this.controller.composerModel).getTargetData().getTargetId();
                String sourceSurface = ((ComposerModelImpl) this.controller.composerModel).getLoggingData().sourceSurface;
                ImmutableMap create = ActionPayloadBuilder.create(GraphQLExtensibleSproutsItemType.A03.name(), 1);
                // Opens a composer logging session with the session id, configuration, target type
                // and id, source surface and chosen user id; the listener passed in is a no-op.
                composerLogger2.open(sessionId, composerConfiguration, null, targetType, targetId, new ComposerNoOpListener(),
                        (ImmutableMap) create, 0, false, userId, 0, null, null, null, sourceSurface, false, false, false, false, false);
                return;
            }
            case 4: {
                // Entering ordinal 4 seals the broadcast with true; ordinal 5 does the same with
                // false and nothing else.
                LiveBroadcastComposer.sealBroadcast(this.controller, true);
                ComposerViewStack viewStack = this.controller.viewStack;
                InspirationPanel inspirationPanel = this.controller.inspirationPanel;
                // Throws NullPointerException if the composer has no inspiration panel, before
                // anything is shown.
                Preconditions.checkNotNull(inspirationPanel);
                viewStack.show((FacecastPlugin) inspirationPanel);
                FetchTask fetchTask = ((FetchTaskHolder) Injector.getInstance(26, 25416, this.controller.injectionContext)).task;
                if (fetchTask != null) {
                    // Cancels the injected holder's pending fetch, interrupting it if it is
                    // running.
                    fetchTask.cancel(true);
                }
                LiveBroadcastComposer.configureWindow(this.controller);
                CameraController cameraController = this.controller.host.getCaptureHelper().cameraController;
                cameraController.camera.setFlashMode(FlashMode.OFF);
                // The end screen is built once per composer; later entries only add the existing
                // one to the view stack again.
                if (this.controller.stateController == null) {
                    Object staticContext = LiveEndScreenView.STATIC_CONTEXT;
                    Context context = this.controller.context;
                    // A themed context wraps the composer's context only when posting is disabled,
                    // with the style picked by whether the broadcast is audio-only.
                    if (!this.controller.postEnabled) {
                        context = new ContextThemeWrapper(context, LiveBroadcastComposer.isAudioOnly(this.controller) ? 2132410658 : 2132410657);
                    }
                    this.controller.stateController = new LiveEndScreenView(context, null, 0);
                    LiveEndScreenView liveEndScreenView = this.controller.stateController;
                    liveEndScreenView.listener = new EndScreenListener(this.controller);
                    long j4 = this.controller.startTimeMs;
                    long j5 = this.controller.endTimeMs;
                    FacecastComposerData composerData = this.controller.composerData;
                    ((LiveController) Injector.getInstance(9, 25960, this.controller.injectionContext)).getAspectRatio();
                    ScopeSnapshot scope = this.controller.injectionContext;
                    DonationController donationController = (DonationController) Injector.getInstance(24, 25313, scope);
                    LiveSurfaceView fundraiserView = (LiveSurfaceView) donationController.liveSurfaceView;
                    if (fundraiserView != null) {
                        donationController.fundraiser = fundraiserView.fundraiser;
                    }
                    GSTModelShape1S0000000 facts2 = donationController.fundraiser;
                    boolean enableFundraiser = donationController.fundraiserEnabled;
                    boolean postEnabled = this.controller.postEnabled;
                    InspirationView inspirationView = this.controller.inspirationView;
                    boolean isMusicPlayedDuringLiveVideo = inspirationView != null && inspirationView.isMusicPlayed();
                    StreamerDelegate streamerDelegate = ((LiveController) Injector.getInstance(9, 25960, scope)).streamerDelegate;
                    CopyrightListener copyright = this.controller.eventListener.copyright;
                    ArrayList tagProfileArrayList;
                    if (copyright == null) {
                        tagProfileArrayList = null;
                    } else {
                        tagProfileArrayList = copyright.getTagProfileArrayList();
                    }
                    // The composer's start and end times and the composer data, with its privacy
                    // data, are copied onto the end screen.
                    liveEndScreenView.broadcastDurationMs = j4;
                    liveEndScreenView.composerData = composerData;
                    liveEndScreenView.privacyData = composerData.getPrivacyData();
                    liveEndScreenView.broadcastDurationMsRaw = j5;
                    liveEndScreenView.pageInfo = facts2;
                    liveEndScreenView.isDonationEligible = enableFundraiser;
                    liveEndScreenView.isPostEnabled = postEnabled;
                    liveEndScreenView.songAutoPlayed = isMusicPlayedDuringLiveVideo;
                    liveEndScreenView.streamerDelegate = streamerDelegate;
                    if (tagProfileArrayList != null) {
                        liveEndScreenView.taggedProfiles = tagProfileArrayList;
                    }
                    AccessibilityManager accessibilityManager = (AccessibilityManager) liveEndScreenView.getContext().getSystemService("accessibility");
                    // An accessibility event carrying the end screen's accessibilityText is sent
                    // only when the platform accessibility service is enabled.
                    if (accessibilityManager.isEnabled()) {
                        AccessibilityEvent obtain = AccessibilityEvent.obtain();
                        obtain.setEventType(16384);
                        obtain.setClassName(liveEndScreenView.getClass().getName());
                        obtain.getText().add(liveEndScreenView.accessibilityText);
                        accessibilityManager.sendAccessibilityEvent(obtain);
                    }
                }
                this.controller.viewStack.add(this.controller.stateController);
                // When an inspiration view exists, the live.finish event is logged, the funnel is
                // ended and that view is shown.
                if (this.controller.inspirationView != null) {
                    ((LiveEventLogger) Injector.getInstance(38, 61115, this.controller.injectionContext)).logEvent("live.finish", null);
                    ((LiveEventLogger) Injector.getInstance(38, 61115, this.controller.injectionContext)).funnelLogger.endFunnel(LiveEventLogger.eventKey);
                    this.controller.viewStack.show((FacecastPlugin) this.controller.inspirationView);
                }
                ((ComposerFunnelLogger) Injector.getInstance(14, 61038, this.controller.injectionContext))
                        .addBreadcrumb(StringUtil2.concat("creative_tool:", this.controller.inspirationPanel.isUsed() ? "used" : "unused"));
                return;
            }
            // Ordinal 5 seals the broadcast with false; unlike ordinal 4 no end screen or cleanup
            // follows.
            case 5:
                LiveBroadcastComposer.sealBroadcast(this.controller, false);
                return;
            default:
                break;
        }
    }
}
