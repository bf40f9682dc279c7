/*
 * Lets a viewer of a live video join the broadcast as a guest in a two-party call, drawing the
 * call over the player and reporting call state to the player's event bus. onParamsUpdated
 * prepares a LIVE video: it takes flags and a status poller from the video source, registers the
 * plugin in the GUEST role with the call engine, starts polling and creates a subscription for the
 * video id. The callbacks onIncomingCall and onCallJoined store the call's controller, register
 * activity lifecycle callbacks, start a 500 ms redraw loop and subscribe for call events. State
 * changes go through dispatchEvent, which queues them until onPluginAttach marks the plugin ready.
 * endCall tears the call down: the controller, view, lock, dialog and subscription.
 */
package com.facebook.feed.video.livewithplugins;

import app.livingroom.AlertDialogBuilder2;
import app.livingroom.StatusPoller;
import app.livingroom.StatusPollTask;
import app.livingroom.BroadcastAnalyticsLogger;
import app.livingroom.ExperimentConfig3;
import app.livingroom.FeedUnitExtractor;
import app.livingroom.RichVideoPlayerParams;
import app.livingroom.PlayReason;
import app.livingroom.RichVideoPlayer;
import app.livingroom.RichVideoPlayerPlugin;
import app.livingroom.VideoPluginCallbacks;
import app.livingroom.BackPressHandler;
import app.livingroom.VideoPlayerEventBus;
import app.livingroom.LiveWithGuestSubscription;
import app.livingroom.SubscriptionCleanupTask;
import app.livingroom.SubscriptionErrorCallback;
import app.livingroom.LiveWithGuestEventSubscriber;
import app.livingroom.LiveWithGuestSubscriptionCallback;
import app.livingroom.GuestInfoStore;
import app.livingroom.LiveWithGuestCallListener;
import app.livingroom.CancelDialogListener;
import app.livingroom.RedrawTask;
import app.livingroom.LiveWithGuestView;
import app.livingroom.LiveWithGuestState;
import app.livingroom.LiveWithGuestActivityCallbacks;
import app.livingroom.LiveWithGuestWindowHolder;
import app.livingroom.LiveWithGuestDialogClickListener;
import app.livingroom.LiveWithGuestPluginHolder;
import app.livingroom.LiveWithGuestEventHandler;
import app.livingroom.LiveWithGuestRtcController;
import app.livingroom.LiveWithGuestEvent;
import app.livingroom.LiveWithRole;
import app.livingroom.LiveWithGuestHost;
import app.livingroom.LiveWithGuestCallbacks;
import app.livingroom.LiveWithGuestCallSession;
import app.livingroom.WebrtcEngine;
import app.livingroom.BaseDialog;
import app.livingroom.ExecutorProvider;
import app.livingroom.ServiceLocator;
import app.livingroom.ScopeSnapshot;
import app.livingroom.Logger2;
import app.livingroom.UnsubscribeTask;
import app.livingroom.Provider;
import app.livingroom.ListUtils;
import app.livingroom.PluginListener;
import app.livingroom.MainHandlerModule;
import app.livingroom.BasePlugin;
import app.livingroom.UserIdProviderFactory;
import app.livingroom.BasePlayerEvent;
import app.livingroom.ContextInstanceFinder;
import app.livingroom.ConstantStrings;
import app.livingroom.LiveWithGuestEventBusState;
import app.livingroom.PluginSource;
import app.livingroom.InviteFunnelLogger;
import app.livingroom.OrientationLockManager;
import app.livingroom.LiveWithGuestStateChangeEvent;
import app.livingroom.LiveWithGuestStateType;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.rti.shared.skywalker.SkywalkerSubscriptionConnector;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class LiveWithGuestPlugin extends BasePlugin implements LiveWithGuestCallbacks, LiveWithGuestHost, VideoPluginCallbacks, BackPressHandler {
    public long lastRedrawTime;
    /**
     * The current call, set only by onIncomingCall for a GUEST-role call and cleared by endCall;
     * while it is null, hangUp, pauseCall, resumeCall and logCallDebug do nothing.
     */
    public LiveWithGuestRtcController controller;
    public LiveWithGuestCallSession previewController;
    /**
     * startRedrawLoop schedules nothing while this is null, and getHostView returns its hostView;
     * endCall sets it to null.
     */
    public LiveWithGuestView guestView;
    public StatusPoller statusPoller;
    /**
     * Set in onParamsUpdated; while it is null, onIncomingCall ignores every call. onIncomingCall
     * writes audioMode into it, and endCall clears callActive.
     */
    public LiveWithGuestEventBusState guestFlags;
    /**
     * Built on the first back press during a call and reused after that; onResume, onReset and
     * endCall dismiss it if it is showing.
     */
    public BaseDialog hangUpDialog;
    public GraphQLActor guestActor;
    public GraphQLMedia liveMedia;
    public boolean pendingHangUp;
    /**
     * True for a portrait video; it is passed to the status poller and picks lock value 2 rather
     * than 1 in onResume.
     */
    public boolean isAudioOnly;
    /**
     * Read only when a call ends without having been joined; true makes the player resume with
     * BY_LIVE_WITH.
     */
    public boolean shouldReportEnd;
    private GraphQLStory liveStory;
    private LiveWithGuestSubscription rtcSubscription;
    /**
     * Video id from the last setup; a different id on a later setup hangs up the current call
     * instead of resuming it.
     */
    private String storyId;
    /**
     * Handle to the running redraw task, or null when no loop runs.
     */
    private ScheduledFuture redrawFuture;
    /**
     * False from onIncomingCall until onCallJoined accepts the stored call; endCall uses it to
     * choose ENDED_JOINED over ENDED.
     */
    private boolean callJoined;
    /**
     * Set only at the end of onPluginAttach, so the state events that method raises itself are
     * queued and flushed in the same call, behind any older queued events.
     */
    private boolean isReady;
    /**
     * Guards the one-time setup in onParamsUpdated, and lets onCallJoined release the call and
     * start drawing at once.
     */
    private boolean isLoaded;
    /**
     * Registered with the application when a GUEST call arrives and unregistered in endCall.
     */
    public final LiveWithGuestActivityCallbacks lifecycleCallbacks = new LiveWithGuestActivityCallbacks(this);
    private final LiveWithGuestCallListener callListener = new LiveWithGuestCallListener(this);
    /**
     * Last status passed to onIncomingCall; the value 2 turns on the flags' audioMode.
     */
    public int callStatus = 0;
    public WebrtcEngine callManager;
    public BroadcastAnalyticsLogger eventLogger;
    public Provider guestIdProvider;
    public LiveWithGuestWindowHolder callFactory;
    public ScheduledExecutorService scheduledExecutor;
    public Handler mainHandler;
    public OrientationLockManager audioRouteManager;
    public APAProviderShape0S0000000 sessionProvider;
    public GuestInfoStore guestInfoStore;
    public InviteFunnelLogger liveWithAnalytics;
    public final Activity hostActivity;
    public AwakeTimeSinceBootClock clock;
    /**
     * Events held while the plugin is not ready or has no bus, in the order they were raised.
     */
    private final List pendingEvents;

    /**
     * Reached from onCallEndedWithError, and from onPluginAttach when the call is ENDING or
     * DESTROYED. After reporting the end, it breaks the controller's link back to this plugin,
     * stops lifecycle callbacks and redraw, clears the logger's preview fields, and swaps in a
     * blank layout. It then drops the lock, dialog and subscription and closes the funnel.
     */
    private void endCall() {
        logCallDebug(this, "onCallEnded");
        // With no event bus the end is neither sent nor queued, and the paused player is not
        // resumed.
        if (this.eventBus != null) {
            if (callJoined) {
                dispatchEvent(this, new LiveWithGuestStateChangeEvent(LiveWithGuestStateType.ENDED_JOINED));
            } else {
                dispatchEvent(this, new LiveWithGuestStateChangeEvent(LiveWithGuestStateType.ENDED));
                if (shouldReportEnd) {
                    final RichVideoPlayer player = this.richVideoPlayer;
                    // The video was playing when the call was accepted, so it plays on.
                    if (player != null) {
                        player.play(PlayReason.BY_LIVE_WITH);
                    }
                }
            }
        }
        // Replacing the weak reference with an empty one means later callbacks through this
        // controller find no plugin; the null check lets endCall run when no call is stored.
        final LiveWithGuestRtcController guestController = controller;
        if (guestController != null) {
            guestController.pluginRef = new WeakReference<>(null);
            controller = null;
        }
        final Activity activity = hostActivity;
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        cancelRedrawLoop();
        final BroadcastAnalyticsLogger logger = eventLogger;
        logger.previewView = null;
        logger.previewViewId = null;
        // The plugin is reattached into a fresh FrameLayout holding one blank View, so the call's
        // view is no longer shown.
        final FrameLayout layout = new FrameLayout(getContext());
        layout.addView(new View(getContext()));
        this.reattach(layout);
        guestView = null;
        final LiveWithGuestCallSession session = previewController;
        if (session != null) {
            LiveWithGuestCallSession.logDebug(session, "setPreviewView");
            session.previewView = null;
        }
        // Releases the lock taken by onResume for an ongoing call.
        audioRouteManager.removeLock(this);
        final BaseDialog dialog = hangUpDialog;
        if (dialog != null && dialog.isShowing()) {
            hangUpDialog.dismiss();
        }
        // The cleanup task is posted to the subscription's handler only while enabled reports
        // true, but the unsubscribe by id always runs on the connector's executor.
        final LiveWithGuestSubscription subscription = rtcSubscription;
        if (subscription != null) {
            if ((Boolean) subscription.enabled.get()) {
                subscription.handler.post(new SubscriptionCleanupTask(subscription));
            }
            final SkywalkerSubscriptionConnector connector = subscription.connector;
            final String subscriptionId = subscription.subscriptionId;
            connector.executor.execute(new UnsubscribeTask(connector, subscriptionId));
        }
        final LiveWithGuestEventBusState flags = guestFlags;
        if (flags != null) {
            flags.callActive = false;
        }
        liveWithAnalytics.logEvent("call_ended");
        // Resets the invite funnel so the next invitation starts a new one.
        liveWithAnalytics.funnelLogger.reset(InviteFunnelLogger.FUNNEL_KEY);
    }

    /**
     * Restarts drawing. Any running loop is cancelled first, so two never run at once, and both
     * redraw timestamps are zeroed. The first run has no delay, so with a guest view the task runs
     * at 0, 500, 1000 ms and on until it is cancelled; with no view nothing is scheduled.
     */
    private void startRedrawLoop() {
        cancelRedrawLoop();
        final LiveWithGuestView view = guestView;
        if (view != null) {
            view.hostView.resetLastRedrawTime();
            lastRedrawTime = 0L;
            this.redrawFuture = scheduledExecutor.scheduleAtFixedRate(new RedrawTask(this), 0L, 500L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * cancel(true) may interrupt a redraw in progress; clearing the field makes repeated calls
     * harmless.
     */
    private void cancelRedrawLoop() {
        final ScheduledFuture redrawFuture = this.redrawFuture;
        if (redrawFuture != null) {
            redrawFuture.cancel(true);
            this.redrawFuture = null;
        }
    }

    /**
     * Stops drawing and asks the controller to disconnect; the leave event is logged only when a
     * call exists. Neither the controller field nor endCall is touched here.
     */
    public static void hangUp(final LiveWithGuestPlugin plugin) {
        logCallDebug(plugin, "hangUp");
        plugin.cancelRedrawLoop();
        final LiveWithGuestRtcController call = plugin.controller;
        if (call != null) {
            call.disconnect(true);
            plugin.liveWithAnalytics.logEvent(InviteFunnelLogger.LEAVE_2P);
        }
    }

    /**
     * Sends PAUSE_PLAYBACK to the state machine; INVALID_TRANSITION means the current state cannot
     * pause, and then nothing else happens. Only a move into PAUSED marks the controller paused
     * and calls onPausedStateChanged(true) through the controller's weak reference, which
     * onIncomingCall pointed at this plugin.
     */
    public static void pauseCall(final LiveWithGuestPlugin plugin) {
        if (plugin.controller != null) {
            plugin.cancelRedrawLoop();
            final LiveWithGuestRtcController guestController = plugin.controller;
            guestController.logDebug("LiveWithGuestController", "pause() state %s %b", guestController.stateMachine.mState, false);
            final LiveWithGuestState state = guestController.stateMachine.transition(LiveWithGuestEvent.PAUSE_PLAYBACK);
            if (state != LiveWithGuestState.INVALID_TRANSITION) {
                guestController.logDebug("LiveWithGuestController", "pause() new state %s", state);
                if (state == LiveWithGuestState.PAUSED) {
                    LiveWithGuestRtcController.markPaused(guestController);
                    final LiveWithGuestCallbacks callbacks = (LiveWithGuestCallbacks) guestController.pluginRef.get();
                    if (callbacks != null) {
                        callbacks.onPausedStateChanged(true);
                    }
                }
            }
        }
    }

    public static void resumeCall(final LiveWithGuestPlugin plugin) {
        final LiveWithGuestRtcController guestController = plugin.controller;
        if (guestController != null) {
            final LiveWithGuestState state = guestController.stateMachine.mState;
            // finished becomes 1 for ENDING or DESTROYED; a call in any other state, e.g. PAUSED
            // after the viewer returns to the video, is released and the redraw loop restarts.
            int finished = 1;
            if (state != LiveWithGuestState.ENDING) {
                finished = 0;
                if (state == LiveWithGuestState.DESTROYED) {
                    finished = 1;
                }
            }
            if (finished == 0) {
                guestController.release();
                plugin.startRedrawLoop();
            }
        }
    }

    /**
     * Events are queued until the plugin is ready and has an event bus, so nothing raised during
     * load or an incoming call is lost. The queue is replayed in order by onAttach and dropped by
     * onReset.
     */
    public static void dispatchEvent(final LiveWithGuestPlugin plugin, final BasePlayerEvent event) {
        // Both checks are needed: a ready plugin can still lack a bus, and then the event is
        // queued instead of lost.
        if (plugin.isReady) {
            final VideoPlayerEventBus eventBus = ((RichVideoPlayerPlugin) plugin).eventBus;
            if (eventBus != null) {
                eventBus.dispatchEvent(event);
                return;
            }
        }
        plugin.pendingEvents.add(event);
    }

    /**
     * The event is dropped without logging unless the actor has a username and the media has an
     * id. The extra value goes under a key from the shared string table and is left out when null.
     */
    public static void logFacecastEvent(final LiveWithGuestPlugin plugin, final String eventName, final String extraValue) {
        final GraphQLActor guestActor = plugin.guestActor;
        if (guestActor != null && guestActor.getUsername() != null) {
            final GraphQLMedia media = plugin.liveMedia;
            if (media != null && media.getId() != null) {
                final BroadcastAnalyticsLogger logger = plugin.eventLogger;
                final String hostId = plugin.guestActor.getUsername();
                final String guestId = (String) plugin.guestIdProvider.get();
                final String videoId = plugin.liveMedia.getId();
                final HashMap<String, String> map = new HashMap<>();
                map.put("facecast_event_name", eventName);
                map.put("host_id", hostId);
                map.put("guest_id", guestId);
                map.put("video_id", videoId);
                if (extraValue != null) {
                    map.put(ConstantStrings.getString(555), extraValue);
                }
                logger.logEvent(map);
            }
        }
    }

    /**
     * Debug lines go through the controller's logger, so nothing is written while no call is
     * stored, as after endCall.
     */
    public static void logCallDebug(final LiveWithGuestPlugin plugin, final String format, final Object... args) {
        final LiveWithGuestRtcController call = plugin.controller;
        if (call != null) {
            call.logDebug("LiveWithGuestPlugin", format, args);
        }
    }

    /**
     * The plugin hangs up before clearing its guest role, so the engine no longer routes calls to
     * a detached plugin. attachToContainer and onParamsUpdated register it again.
     */
    @Override
    public final void onDetach() {
        hangUp(this);
        if (pendingHangUp) {
            pendingHangUp = false;
        }
        callManager.setRole(LiveWithRole.GUEST, null);
        super.onDetach();
    }

    /**
     * Reports the current call state again when the plugin is attached: INVITED first, then a
     * remote end, then ONGOING, and a call in ENDING or DESTROYED is torn down. The queue is
     * replayed only after that, so these new events land behind older queued ones; if there is no
     * bus, the queue is kept but isReady is still set.
     */
    @Override
    public final void onPluginAttach() {
        super.onPluginAttach();
        final LiveWithGuestRtcController guestController = controller;
        if (guestController != null) {
            final LiveWithGuestState state = guestController.stateMachine.mState;
            if (state == LiveWithGuestState.INVITED) {
                dispatchEvent(this, new LiveWithGuestStateChangeEvent(LiveWithGuestStateType.INVITED));
            } else if (guestController.remoteEnded) {
                dispatchEvent(this, new LiveWithGuestStateChangeEvent(LiveWithGuestStateType.REMOTE_ENDED));
            } else if (state == LiveWithGuestState.ONGOING) {
                dispatchEvent(this, new LiveWithGuestStateChangeEvent(LiveWithGuestStateType.ONGOING));
            } else {
                int finished = 0;
                if (state == LiveWithGuestState.ENDING) {
                    finished = 1;
                } else if (state == LiveWithGuestState.DESTROYED) {
                    finished = 1;
                }
                if (finished != 0) {
                    this.endCall();
                }
            }
        }
        if (this.eventBus != null) {
            for (final Object event : this.pendingEvents) {
                this.eventBus.dispatchEvent((BasePlayerEvent) event);
            }
            this.pendingEvents.clear();
        }
        this.isReady = true;
    }

    /** The host activity paused; nothing changes for the call, which goes on in the background. */
    public final void onPause() {
        logCallDebug(this, "onPause");
    }

    /** The host activity resumed; LiveWithGuestActivityCallbacks calls this. */
    public final void onResume() {
        logCallDebug(this, "onResume");
        final BaseDialog dialog = this.hangUpDialog;
        if (dialog != null && dialog.isShowing()) {
            this.hangUpDialog.dismiss();
        }
        final LiveWithGuestRtcController guestController = this.controller;
        // The lock is taken only for an ongoing call, with value 2 when isAudioOnly and 1
        // otherwise.
        if (guestController != null && guestController.stateMachine.mState == LiveWithGuestState.ONGOING) {
            if (!this.isAudioOnly) {
                this.audioRouteManager.addLock(this, 1);
            } else {
                this.audioRouteManager.addLock(this, 2);
            }
        }
    }

    @Override
    public final void onReset() {
        logCallDebug(this, "onUnload");
        super.onReset();
        // The poller is stopped and dropped, so the next onParamsUpdated fetches a new one from
        // the video source.
        final StatusPoller poller = this.statusPoller;
        if (poller != null) {
            poller.stop("Guest exited the screen");
            this.statusPoller = null;
        }
        this.cancelRedrawLoop();
        final BaseDialog dialog = this.hangUpDialog;
        if (dialog != null && dialog.isShowing()) {
            this.hangUpDialog.dismiss();
        }
        // Clearing isReady sends later events back to the queue. Clearing isLoaded lets the next
        // onParamsUpdated redo setup. Clearing the queue keeps stale events from the previous video from
        // being replayed.
        this.isReady = false;
        this.isLoaded = false;
        this.pendingEvents.clear();
        // The call is paused, not hung up, so a later setup for the same video id can resume it
        // through resumeCall.
        pauseCall(this);
    }

    @Override
    public final void attach(final ViewGroup viewGroup) {
        // The GUEST role is registered before the view attaches, so the engine can reach the
        // plugin from then on.
        this.callManager.setRole(LiveWithRole.GUEST, this);
        super.attach(viewGroup);
    }

    @Override
    public final void onParamsUpdated(final RichVideoPlayerParams params, final boolean isNewLoad) {
        super.onParamsUpdated(params, isNewLoad);
        logCallDebug(this, "onLoad %b", isNewLoad);
        if (!this.isLoaded) {
            if (params.videoParams.broadcastStatus == GraphQLVideoBroadcastStatus.LIVE) {
                final PluginListener listener = this.environment;
                if (listener instanceof PluginSource) {
                    final PluginSource source = (PluginSource) listener;
                    if (source.getVideoSource() != null) {
                        // Once flags and poller are fetched, isLoaded stays true even if the
                        // story, media or actor checks below fail, so setup is not tried again
                        // until onReset.
                        this.guestFlags = (LiveWithGuestEventBusState) ServiceLocator.getService(0, 25160, source.getVideoSource().injector);
                        this.statusPoller = (StatusPoller) ServiceLocator.getService(5, 25771, source.getVideoSource().injector);
                        this.isLoaded = true;
                        this.callManager.setRole(LiveWithRole.GUEST, this);
                        this.liveStory = FeedUnitExtractor.extractStory(params);
                        if (this.liveStory != null) {
                            this.liveMedia = FeedUnitExtractor.extractMedia(params);
                            if (this.liveMedia != null) {
                                // A portrait video takes the side-by-side (audio-only) layout.
                                this.isAudioOnly = params.aspectRatio > 0.0d && params.aspectRatio < 1.0d;
                                // The first actor of the story is used, or null if the list is
                                // empty; with no actor there is no polling, no guest info and no
                                // subscription.
                                GraphQLActor guestActor;
                                if (ListUtils.isNonEmpty(this.liveStory.getActors())) {
                                    guestActor = (GraphQLActor) this.liveStory.getActors().get(0);
                                } else {
                                    guestActor = null;
                                }
                                this.guestActor = guestActor;
                                if (this.guestActor != null) {
                                    final StatusPoller poller = this.statusPoller;
                                    final boolean isAudioOnly = this.isAudioOnly;
                                    this.liveMedia.getId();
                                    this.guestActor.getUsername();
                                    this.guestIdProvider.get();
                                    // The poller is set up only while its executor runs. Delays
                                    // come from experiment config, with the minimum raised by 1 ms
                                    // and the maximum lowered by 1 ms; configured values of 1000
                                    // and 5000 become 1001 and 4999.
                                    if (!poller.executor.isShutdown()) {
                                        poller.audioOnly = isAudioOnly;
                                        poller.minDelayMs = 1L + ((ExperimentConfig3) poller.configSource.provider).getLong(568108209932217L);
                                        poller.maxDelayMs = -1L + ((ExperimentConfig3) poller.configSource.provider).getLong(568108209997754L);
                                        // cancel(false) lets a poll already running finish. The
                                        // task object is kept for reuse, and polling restarts at
                                        // once, then runs again 5 s after each run ends (fixed
                                        // delay, not fixed rate).
                                        final ScheduledFuture pollFuture = poller.pollFuture;
                                        if (pollFuture != null) {
                                            pollFuture.cancel(false);
                                        }
                                        if (poller.pollTask == null) {
                                            poller.pollTask = new StatusPollTask(poller);
                                        }
                                        poller.pollFuture = poller.executor.scheduleWithFixedDelay(poller.pollTask, 0L, 5L, TimeUnit.SECONDS);
                                    }
                                    this.guestInfoStore.guestId = (String) this.guestIdProvider.get();
                                    this.guestInfoStore.hostId = this.guestActor.getUsername();
                                    this.guestInfoStore.videoId = this.liveMedia.getId();
                                    // A call for a different video is hung up, while the same id
                                    // or a first setup resumes the call. For example, a stored id
                                    // "A" and a new id "B" hang up, then "B" is stored; on a first
                                    // setup the stored id is null and resumeCall finds no call.
                                    if (this.storyId != null && !this.storyId.equals(params.videoParams.videoId)) {
                                        hangUp(this);
                                    } else {
                                        resumeCall(this);
                                    }
                                    this.storyId = params.videoParams.videoId;
                                    // A new subscription is made for each setup; onCallJoined
                                    // subscribes through it and endCall unsubscribes.
                                    this.rtcSubscription = new LiveWithGuestSubscription(this.sessionProvider, this.storyId);
                                    return;
                                }
                            }
                        }
                        return;
                    }
                }
                ((RichVideoPlayerPlugin) this).disable();
            }
        }
    }

    /**
     * Back is taken only while a call exists past the invitation. A showing dialog is dismissed;
     * otherwise the dialog, whose message uses the guest's display name, is shown, and
     * BACK_PRESSED goes straight to the bus without the queue. With no call, or while INVITED, it
     * returns false so normal back handling goes on.
     */
    @Override
    public final boolean onBackPressed() {
        logCallDebug(this, "onBackPressed");
        final LiveWithGuestRtcController guestController = this.controller;
        if (guestController != null && guestController.stateMachine.mState != LiveWithGuestState.INVITED) {
            final BaseDialog dialog = this.hangUpDialog;
            if (dialog != null && dialog.isShowing()) {
                this.hangUpDialog.dismiss();
            } else {
                if (this.hangUpDialog == null) {
                    final AlertDialogBuilder2 builder = new AlertDialogBuilder2(this.getContext());
                    builder.setCancelable(true);
                    builder.setMessage(this.getResources().getString(2131827427, this.guestActor.getDisplayName()));
                    builder.setPositiveButton(2131827428, new LiveWithGuestDialogClickListener(this));
                    builder.setNegativeButton(2131823564, new CancelDialogListener());
                    this.hangUpDialog = builder.create();
                }
                this.hangUpDialog.show();
                final VideoPlayerEventBus eventBus = this.eventBus;
                if (eventBus != null) {
                    eventBus.dispatchEvent(new LiveWithGuestStateChangeEvent(LiveWithGuestStateType.BACK_PRESSED));
                    return true;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onCallEventReceived(final PlayReason reason) {
    }

    /**
     * Logs the error code (a null code becomes "null"), the message and the remote flag when actor
     * and media ids exist. endCall runs either way.
     */
    @Override
    public final void onCallEndedWithError(final Integer errorCode, final String errorMessage, final boolean remoteEnded) {
        final GraphQLActor guestActor = this.guestActor;
        if (guestActor != null && guestActor.getUsername() != null) {
            final GraphQLMedia media = this.liveMedia;
            if (media != null && media.getId() != null) {
                final BroadcastAnalyticsLogger logger = this.eventLogger;
                final String hostId = this.guestActor.getUsername();
                final String guestId = (String) this.guestIdProvider.get();
                final String videoId = this.liveMedia.getId();
                final HashMap<String, String> map = new HashMap<>();
                map.put("facecast_event_name", "facecastwith_guest_rtccall_ended");
                map.put("host_id", hostId);
                map.put("guest_id", guestId);
                map.put("video_id", videoId);
                map.put(ConstantStrings.getString(407), String.valueOf(errorCode));
                map.put("error_message", errorMessage);
                map.put("remote_ended", Boolean.toString(remoteEnded));
                logger.logEvent(map);
            }
        }
        this.endCall();
    }

    /**
     * Only the call stored by onIncomingCall is accepted, and any other call is disconnected. If
     * the plugin is not loaded yet, the release and redraw start are left to resumeCall in onParamsUpdated.
     */
    @Override
    public final void onCallJoined(final LiveWithGuestRtcController call) {
        logCallDebug(this, "onCallJoined");
        // equals on a call that is not stored, including when no controller is stored, leads to
        // the disconnect below.
        if (call.equals(this.controller)) {
            this.callJoined = true;
            if (this.isLoaded) {
                this.startRedrawLoop();
                this.controller.release();
            }
            final LiveWithGuestRtcController joinedCall = this.controller;
            // The holder and the subscription are set up only for the accepted call; the
            // subscription passes incoming events to callListener.
            joinedCall.pluginHolder = new LiveWithGuestPluginHolder(this);
            final LiveWithGuestSubscription subscription = this.rtcSubscription;
            if (subscription != null) {
                final LiveWithGuestCallListener listener = this.callListener;
                subscription.connector.subscribe(subscription.subscriptionId, new LiveWithGuestSubscriptionCallback(subscription, listener), new SubscriptionErrorCallback(subscription));
            }
            this.liveWithAnalytics.logEvent(InviteFunnelLogger.JOINED_2P);
            return;
        }
        Logger2.warn("LiveWithGuestPlugin", "onCallJoined: different call than set in onIncomingCall");
        call.disconnect(true);
    }

    @Override
    public final void onCallStatusUpdated(final PlayReason reason, final int callStatus) {
    }

    /**
     * Before onParamsUpdated sets guestFlags, an incoming call is ignored and left connected. With flags
     * set, a call is disconnected unless a bus exists and the role is GUEST.
     */
    @Override
    public final void onIncomingCall(final LiveWithGuestRtcController call, final int callStatus) {
        this.callStatus = callStatus;
        final LiveWithGuestEventBusState guestFlags = this.guestFlags;
        if (guestFlags != null) {
            // Status 2 turns on audioMode; any other value turns it off.
            guestFlags.audioMode = (callStatus == 2);
            if (this.eventBus != null) {
                // INVITED is raised before the role check, so a call that is then disconnected for
                // a non-GUEST role still reports it.
                dispatchEvent(this, new LiveWithGuestStateChangeEvent(LiveWithGuestStateType.INVITED));
                if (call.getRole() == LiveWithRole.GUEST) {
                    (this.controller = call).pluginRef = new WeakReference<>(this);
                    final Activity activity = this.hostActivity;
                    if (activity != null) {
                        activity.getApplication().registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
                    }
                    final LiveWithGuestRtcController controller = this.controller;
                    // The value is "0" for a host controller, otherwise the controller timer's
                    // timestamp. It is stored with the current story id in the logger's preview
                    // fields, which endCall clears.
                    final String timestamp = Long.toString(controller.isHost ? 0L : controller.timer.timestamp);
                    this.callJoined = false;
                    final BroadcastAnalyticsLogger logger = this.eventLogger;
                    final String currentStoryId = this.storyId;
                    logger.previewView = timestamp;
                    logger.previewViewId = currentStoryId;
                    logFacecastEvent(this, "facecastwith_received_invitation", null);
                    this.liveWithAnalytics.logEvent(InviteFunnelLogger.INVITED);
                    return;
                }
            }
            call.disconnect(true);
            return;
        }
    }

    /**
     * With forceVisible the overlay always stays VISIBLE; otherwise it is VISIBLE (0) while paused
     * and GONE (8) when not.
     */
    @Override
    public final void onPausedStateChanged(final boolean paused) {
        logCallDebug(this, "onLiveWithCallPausedStateChanged %b", paused);
        final LiveWithGuestView view = this.guestView;
        int visibility = 0;
        if (view.forceVisible) {
            view.overlay.setVisibility(View.VISIBLE);
        } else {
            final View overlay = view.overlay;
            if (!paused) {
                visibility = 8;
            }
            overlay.setVisibility(visibility);
        }
    }

    @Override
    public final ListenableFuture sendPayload(final byte[] payload) {
        return null;
    }

    /**
     * Only ONGOING counts, so an INVITED, PAUSED or ENDING call returns false.
     */
    @Override
    public final boolean isCallOngoing() {
        final LiveWithGuestRtcController guestController = this.controller;
        return guestController != null && guestController.stateMachine.mState == LiveWithGuestState.ONGOING;
    }

    @Override
    public View getHostView() {
        // Returns null once endCall has cleared the guest view.
        logCallDebug(this, "getHostView");
        final LiveWithGuestView view = this.guestView;
        if (view != null) {
            return view.hostView;
        }
        return null;
    }

    @Override
    public String getLogContextTag() {
        return "LiveWithGuestPlugin";
    }

    public LiveWithGuestPlugin(final Context context) {
        this(context, null, 0);
    }

    /**
     * A zero-size GONE child is added first, then every collaborator is taken from the context's
     * service locator. hostActivity is null when no Activity wraps the context; endCall and
     * onIncomingCall check for that before touching lifecycle callbacks.
     */
    private LiveWithGuestPlugin(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        final View view = new View(context);
        view.setVisibility(View.GONE);
        this.addView(view, 0, 0);
        final ServiceLocator locator = ServiceLocator.get(this.getContext());
        new ScopeSnapshot(1, locator);
        this.callManager = WebrtcEngine.create(locator);
        this.eventLogger = BroadcastAnalyticsLogger.getInstance(locator);
        this.guestIdProvider = UserIdProviderFactory.create(locator);
        this.callFactory = new LiveWithGuestWindowHolder(locator);
        this.scheduledExecutor = ExecutorProvider.getScheduledExecutor(locator);
        this.mainHandler = MainHandlerModule.provideMainHandler();
        this.audioRouteManager = OrientationLockManager.getInstance(locator);
        this.sessionProvider = new APAProviderShape0S0000000(locator, 2180);
        this.guestInfoStore = GuestInfoStore.getInstance(locator);
        this.liveWithAnalytics = InviteFunnelLogger.getInstance(locator);
        ((RichVideoPlayerPlugin) this).subscribeEvents(new LiveWithGuestEventHandler(this), new LiveWithGuestEventSubscriber(this));
        this.hostActivity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
        this.clock = AwakeTimeSinceBootClock.INSTANCE;
        this.pendingEvents = new ArrayList();
    }
}
