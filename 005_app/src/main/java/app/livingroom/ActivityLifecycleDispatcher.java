/*
 * Fans each Android activity lifecycle, key, menu and dialog callback out to a fixed series of
 * collaborators, almost all fetched through ServiceLocator against the scope snapshot built in the
 * constructor. Many callbacks wrap each collaborator's work in a TraceSection.begin/end pair
 * inside try/finally, so a throwing step still closes its section but skips every later step in
 * that callback. Each callback then passes a number to ListenerStateTracker.recordState; onKeyUp's
 * number grows with the stages it reaches. Shared state lives in the looked-up objects, not here.
 * ActivityProvider's activity count and pending stop future, and RageShakeManager's enabled flag,
 * are set in onActivityResume and undone in onActivityPause; ForegroundCounter rises in
 * onActivityStart and falls in onActivityStop. Those callbacks must therefore arrive in matching
 * pairs.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.content.SecureContextHelper;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.resources.impl.WaitingForStringsActivity;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Optional;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/** Runs the sub-listeners for each activity callback in turn and reports how many of them were invoked. */
public final class ActivityLifecycleDispatcher implements ActivityListener {

    /**
     * Scope that the top-level lookups in every callback resolve against; nested lookups use each
     * collaborator's own injector or scope instead. It is assigned only in the constructor.
     */
    private ScopeSnapshot injector;

    /**
     * Builds the snapshot once from the given injector context, so all callbacks on this instance
     * share one scope.
     */
    public ActivityLifecycleDispatcher(final InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(21, injectorContext);
    }

    /**
     * Records the activity's class only while the recorder's recorded flag is false. Because
     * onActivityCreate uses the same flag, only the first activity class seen by either callback
     * is recorded, and later activities leave the recorder unchanged. Afterwards the destroyed
     * activity is removed from the interaction logger's activities collection.
     */
    @Override
    public void onActivityDestroyed(final Activity activity) {
        final ActivityClassRecorder activityClassRecorder = (ActivityClassRecorder)ServiceLocator.getService(8, 17238, this.injector);
        if (!activityClassRecorder.recorded) {
            activityClassRecorder.classes.record(activity.getClass());
            activityClassRecorder.recorded = true;
        }
        final SapienzInteractionLogger sapienzInteractionLogger = (SapienzInteractionLogger)ServiceLocator.getService(14, 25810, this.injector);
        sapienzInteractionLogger.activities.remove(activity);
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(2);
    }

    /**
     * Returns the constant 1 whatever the activity; nothing in this class varies it.
     */
    @Override
    public int getPriority() {
        return 1;
    }

    /**
     * Does no work of its own beyond reporting 0 to the state tracker. The other one-line
     * callbacks below that pass 0 behave the same way and return a fixed neutral value where one
     * is needed.
     */
    @Override
    public void onActivityAttached(final Activity activity) {
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(0);
    }

    /**
     * Runs four steps in order, each in its own trace section: a global-layout recorder, an
     * ActivityCleanerTask, the one-time class recording and a first-frame marker. A throw in any
     * step still ends its trace section in finally, but the exception escapes, so the later steps
     * and the final recordState(4) do not run.
     */
    @Override
    public void onActivityCreate(final Activity activity) {
        final LayoutRecorder layoutRecorder;
        TraceSection.begin("TTRCActivityListener.onActivityCreate");
        try {
            layoutRecorder = (LayoutRecorder)ServiceLocator.getService(3, 33275, this.injector);
            // Layout recording is gated by isEnabled(414, true). The listener goes on the root of
            // the content view, so it sees layout passes of the whole window, not only the content
            // frame. Nothing is attached when the content view cannot be found.
            if (((GatekeeperStore2)ServiceLocator.getServiceByKey(49377, layoutRecorder.injector)).isEnabled(414, true)) {
                final View viewById = activity.findViewById(android.R.id.content);
                if (viewById != null) {
                    final View rootView = viewById.getRootView();
                    rootView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutRecorder(layoutRecorder, rootView));
                }
            }
        }finally {
            TraceSection.end();
        }
        // Long.MIN_VALUE is passed as the task's time argument here, as in onUserLeaveHint,
        // onNewIntent and onActivityPause. Only onActivityStart passes a real clock reading.
        final long n = Long.MIN_VALUE;
        TraceSection.begin("ActivityCleaner.onActivityCreate");
        try{
            final ActivityCleaner activityCleaner = (ActivityCleaner)ServiceLocator.getService(7, 33656, this.injector);
            // run() is called directly, so the cleaner work happens synchronously on the calling
            // thread and finishes before the next step starts.
            new ActivityCleanerTask(activityCleaner, 0, activity, n).run();
        }
        finally {
            TraceSection.end();
        }
        final ActivityClassRecorder activityClassRecorder;
        TraceSection.begin("ChoreographedActivityListener.onActivityCreate");
        try {
            activityClassRecorder = (ActivityClassRecorder)ServiceLocator.getService(8, 17238, this.injector);
            if (!activityClassRecorder.recorded) {
                activityClassRecorder.classes.record(activity.getClass());
                activityClassRecorder.recorded = true;
            }
        }
        finally {
            TraceSection.end();
        }
        TraceSection.begin("FirstFrameTracker.onActivityCreate");
        try {
            final FirstFrameTracker firstFrameTracker = (FirstFrameTracker) ServiceLocator.getService(17, 33282, this.injector);
            ((QuickPerformanceLogger) ServiceLocator.getService(2, 41587, firstFrameTracker.injector)).markerStart(44826634);
            if (((QuickPerformanceLogger) ServiceLocator.getService(2, 41587, firstFrameTracker.injector)).isMarkerOn(44826634)) {
                final View viewById = activity.findViewById(android.R.id.content);
                if (viewById != null) {
                    // Hands the tracker its own layoutListener to attach to the content view; the
                    // tracker, not this class, decides when the marker ends.
                    firstFrameTracker.setLayoutListener(viewById, firstFrameTracker.layoutListener);
                } else {
                    ((QuickPerformanceLogger) ServiceLocator.getService(2, 41587, firstFrameTracker.injector)).markerEnd(44826634, (short) 4);
                }
            }
        } finally {
            TraceSection.end();
        }
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(4);
    }

    @Override
    public void onActivityResult(final Activity activity, final int n, final int n2, final Intent intent) {
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(0);
    }

    @Override
    public void onApplyThemeResource(final Activity activity, final Resources.Theme theme, final int n, final boolean b) {
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(0);
    }

    /**
     * Walks the route entries in order and routes the activity's current intent for the first
     * entry that matches the attached fragment, then stops. Without a route table, with no routes,
     * or with no match, nothing is routed. Example: for entries [Foo, null] and an attached Bar
     * fragment, Foo fails and the null entry matches, so routing happens once.
     */
    @Override
    public void onAttachFragment(final Activity activity, final Fragment fragment) {
        TraceSection.begin("IncomingIntentLifetimeActivityListener.onAttachFragment");
        try {
            final IncomingIntentHandler handler = ((IncomingIntentLifetimeListener)ServiceLocator.getService(16, 33274, this.injector)).handler;
            // routes is null-checked before hasRoutes() is called, so an absent route table is
            // skipped rather than throwing.
            if (((IncomingIntentRouter)handler).routes != null && ((IncomingIntentRouter)handler).routes.hasRoutes()) {
                for (final RouteEntry routeEntry : ((IncomingIntentRouter)handler).routes.getRoutes()) {
                    boolean b2;
                    // A null fragmentClassName matches any fragment. Otherwise the match uses
                    // getName(), the full binary class name, so a nested fragment class must be
                    // listed in its Outer$Inner form to match.
                    if (routeEntry.fragmentClassName != null) {
                        final boolean equals = routeEntry.fragmentClassName.equals(fragment.getClass().getName());
                        boolean b = true;
                        if (!equals) {
                            b = false;
                        }
                        b2 = b;
                    }
                    else {
                        b2 = true;
                    }
                    if (b2) {
                        handler.routeIntent(activity, activity.getIntent());
                        break;
                    }
                }
            }
        }
        finally {
            TraceSection.end();
        }
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(1);
    }

    /**
     * Passes the back press to the analytics listener. When isDeferred is true the work goes to
     * the background task queue; otherwise it runs inline on this thread. Both paths return false.
     */
    @Override
    public boolean onBackPressed(final Activity activity) {
        final AnalyticsActivityListener analyticsActivityListener = (AnalyticsActivityListener)ServiceLocator.getService(1, 33278, this.injector);
        if (AnalyticsActivityListener.isDeferred(analyticsActivityListener)) {
            ((BackgroundTaskQueue)ServiceLocator.getService(1, 25246, analyticsActivityListener.injector)).execute(new PauseAnalyticsTask(analyticsActivityListener));
        }
        else {
            AnalyticsActivityListener.handleBack(analyticsActivityListener);
        }
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(1);
        return false;
    }

    /**
     * startTimeMs is stamped only while it is still 0, so it keeps the time of the first activity
     * to arrive. launchTimeMs is overwritten on every call whose intent carries the launcher
     * category. A null activity, intent or category set skips the launch stamp but not the start
     * stamp.
     */
    @Override
    public void onBeforeSuperOnCreate(final Activity activity, final Bundle bundle) {
        TraceSection.begin("AppStateManager.onBeforeSuperOnCreate");
        try {
            final ActivityProvider activityProvider = (ActivityProvider)ServiceLocator.getService(9, 33287, this.injector);
            if (activityProvider.startTimeMs == 0L) {
                activityProvider.startTimeMs = ((Clock4)ServiceLocator.getService(8, 10, activityProvider.scope)).now();
            }
            if (activity != null) {
                if (activity.getIntent() != null) {
                    final Set<String> categories = activity.getIntent().getCategories();
                    if (categories != null) {
                        final Iterator<String> iterator = categories.iterator();
                        while (iterator.hasNext()) {
                            // The literal equals the value of Intent.CATEGORY_LAUNCHER. One match
                            // is enough, so the loop breaks after stamping.
                            if (iterator.next().equals("android.intent.category.LAUNCHER")) {
                                activityProvider.launchTimeMs = ((Clock4)ServiceLocator.getService(8, 10, activityProvider.scope)).now();
                                break;
                            }
                        }
                    }
                }
            }
        }
        finally {
            TraceSection.end();
        }
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(1);
    }

    /**
     * Re-reads the display size into a fresh Point only while needsUpdate is set. The flag is not
     * cleared here, so every configuration change repeats the read for as long as it stays set.
     */
    @Override
    public void onConfigurationChanged(final Activity activity, final Configuration configuration) {
        final DisplaySizeTracker displaySizeTracker = (DisplaySizeTracker)ServiceLocator.getService(12, 61007, this.injector);
        if (displaySizeTracker.needsUpdate) {
            final Point size = new Point();
            displaySizeTracker.display.getSize(size);
            displaySizeTracker.size = size;
        }
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(1);
    }

    /**
     * When logging is enabled, attaches a new global-layout listener to the content view on each
     * content change. The listener receives the logger, the activity and the view. A missing
     * content view adds nothing, and a disabled logger skips the lookup of the view.
     */
    @Override
    public void onContentChanged(final Activity activity) {
        TraceSection.begin("SapienzInteractionLogger.onContentChanged");
        try {
            final SapienzInteractionLogger sapienzInteractionLogger = (SapienzInteractionLogger)ServiceLocator.getService(14, 25810, this.injector);
            if (sapienzInteractionLogger.enabled) {
                final View viewById = activity.findViewById(android.R.id.content);
                if (viewById != null) {
                    final SapienzLayoutListener sapienzLayoutListener = new SapienzLayoutListener(sapienzInteractionLogger, activity, viewById);
                    viewById.getViewTreeObserver().addOnGlobalLayoutListener(sapienzLayoutListener);
                }
            }
        }
        finally {
            TraceSection.end();
        }
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(1);
    }

    @Override
    public Dialog onCreateDialog(final Activity activity, final int n) {
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(0);
        return null;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu) {
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(0);
    }

    /**
     * Runs the cleaner task synchronously with code 4 and no real timestamp, then records 1.
     */
    @Override
    public void onUserLeaveHint(final Activity activity) {
        new ActivityCleanerTask((ActivityCleaner) ServiceLocator.getService(7, 33656, this.injector), 4, activity, Long.MIN_VALUE).run();
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(1);
    }

    /**
     * Claims a volume key with Optional.of(true) while the volume control gate is active. Any
     * other key, or a volume key with the gate inactive, yields absent. Both paths record 1, so
     * the caller can tell them apart only by the returned Optional.
     */
    @Override
    public Optional onKeyDown(final Activity activity, final int n, final KeyEvent keyEvent) {
        final VolumeKeyController volumeKeyController = (VolumeKeyController)ServiceLocator.getService(19, 33277, this.injector);
        Optional of;
        if (VolumeKeyUtil.isVolumeKey(n) && ((VolumeControlGate)ServiceLocator.getService(0, 32905, volumeKeyController.injector)).isActive()) {
            of = Optional.of(Boolean.valueOf(true));
        }
        else {
            of = Optional.absent();
        }
        final Optional optional = of;
        if (optional.isPresent()) {
            ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(1);
            return optional;
        }
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(1);
        return Optional.absent();
    }

    /**
     * Runs in stages: interaction timing, key logging, in-app player volume handling and cast
     * volume control. The number handed to recordState tracks the last stage reached, and the path
     * that reaches the cast stage records 4 and returns from inside it.
     */
    @Override
    public Optional onKeyUp(final Activity activity, final int n, final KeyEvent keyEvent) {
        final InteractionTimingTracker interactionTimingTracker = (InteractionTimingTracker)ServiceLocator.getService(4, 33272, this.injector);
        // Gated with a default of false. Stores the key event's time (uptime-based, from
        // KeyEvent.getEventTime) and a Clock4 start time, reads the experiment session id, and
        // registers the tracker's idle handler on the current thread's MessageQueue. The looper
        // calls that handler once the queue runs idle.
        if (((GatekeeperStore2)ServiceLocator.getService(2, 49377, interactionTimingTracker.injector)).isEnabled(415, false)) {
            interactionTimingTracker.eventTime.set(keyEvent.getEventTime());
            interactionTimingTracker.startTime.set(((Clock4)ServiceLocator.getService(0, 10, interactionTimingTracker.injector)).now());
            interactionTimingTracker.sessionId = ((ExperimentSessionIdProvider)ServiceLocator.getService(1, 27231, interactionTimingTracker.injector)).getSessionId();
            Looper.myQueue().addIdleHandler(interactionTimingTracker.idleHandler);
        }
        final Optional optional = Optional.absent();
        int state = 1;
        if (!optional.isPresent()) {
            final SapienzInteractionLogger sapienzInteractionLogger = (SapienzInteractionLogger)ServiceLocator.getService(14, 25810, this.injector);
            if (sapienzInteractionLogger.keyLoggingEnabled) {
                if (keyEvent != null) {
                    if (activity != null) {
                        // Builds a key event and fills it only when shouldLog() agrees. The
                        // elapsed field is Clock4 now minus the logger's startTimeMs, narrowed to
                        // int; a gap beyond Integer.MAX_VALUE ms, about 24.8 days, wraps when
                        // narrowed.
                        final USLEBaseShape eventShape = USLEBaseShape.create((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, sapienzInteractionLogger.analyticsFactory), 8);
                        if (((AnalyticsEventBuilder)eventShape).shouldLog()) {
                            final USLEBaseShape withString = eventShape.withString(sapienzInteractionLogger.sessionId, 370).withInteger((int)(((Clock4)ServiceLocator.getService(1, 10, sapienzInteractionLogger.analyticsFactory)).now() - sapienzInteractionLogger.startTimeMs), 82).withString("KeyUp", 442);
                            withString.withString(AppRuntime.getAppName(), 244);
                            withString.withString(SapienzInteractionLogger.getActivityName(activity), 357);
                            withString.withString(SapienzInteractionLogger.getActivityId(activity), 257);
                            int keyCode;
                            // Only Enter (66), Delete (67) and Back (4), Android's key codes, keep
                            // their value in the event. Every other key is logged as 0, so a
                            // letter key and a volume key both show key_code 0.
                            switch (keyEvent.getKeyCode()) {
                                case 66:
                                case 67:
                                case 4: {
                                    keyCode = keyEvent.getKeyCode();
                                    break;
                                }
                                default: {
                                    keyCode = 0;
                                    break;
                                }
                            }
                            ((AnalyticsEventBuilder)withString).putInteger("key_code", keyCode);
                            ((AnalyticsEventBuilder)withString).log();
                        }
                    }
                }
            }
            state = 2;
            if (!optional.isPresent()) {
                final PlayerRegistry playerRegistry = (PlayerRegistry)ServiceLocator.getService(18, 33017, this.injector);
                // The registry stays locked for the whole pass, including the session-player
                // dispatch below. Only volume keys do any work inside the lock.
                synchronized (playerRegistry) {
                    if (VolumeKeyUtil.isVolumeKey(n)) {
                        // Iterates a snapshot of the weak references rather than the live list.
                        // Players that have already been collected return null from get() and are
                        // skipped.
                        final Iterator<WeakReference> iterator = ((List<WeakReference>) PlayerRegistry.snapshot(playerRegistry, playerRegistry.players)).iterator();
                        while (iterator.hasNext()) {
                            final RichVideoPlayer richVideoPlayer2 = (RichVideoPlayer)iterator.next().get();
                            // Because this code runs only for volume keys, the condition reduces
                            // to two checks: the player is still alive and its own volume control
                            // gate is inactive. After that, only players that are playing are
                            // touched.
                            if (richVideoPlayer2 != null && ((!VolumeKeyUtil.isVolumeKey(n)) || (!((VolumeControlGate)ServiceLocator.getService(13, 32905, richVideoPlayer2.scope)).isActive()))) {
                                if (richVideoPlayer2.isPlaying()) {
                                    final int currentVolume = (int) richVideoPlayer2.getCurrentVolume();
                                    // A null isMinStreamVolume is reported through the player's
                                    // error reporter before the switch reads the flag.
                                    if (richVideoPlayer2.isMinStreamVolume == null) {
                                        ((ErrorReporter7)richVideoPlayer2.loggerRef.get()).report(ErrorBuilder.create("RichVideoPlayer", "isMinStreamVolume is null").build());
                                    }
                                    // n is the Android key code: 24 is volume up, 25 volume down
                                    // and 164 mute. Any other code falls out of the switch with no
                                    // further action for that player.
                                    switch (n) {
                                        // Every volume-up posts the current volume on the volume
                                        // bus. A log entry follows only on the move out of
                                        // minimum, when the volume is above 0 while the min flag
                                        // is set. Example: with the flag true and volume 3, the
                                        // flag is cleared and logVideoRewind runs with 3; the next
                                        // press at volume 4 only posts.
                                        case 24: {
                                            richVideoPlayer2.volumeBus.post(new IndexedItem(currentVolume));
                                            if (currentVolume <= 0 || !richVideoPlayer2.isMinStreamVolume) {
                                                continue;
                                            }
                                            richVideoPlayer2.isMinStreamVolume = false;
                                            // Logging needs both the rich player params and their
                                            // inner playerParams. If either is missing, a
                                            // videoPlayerParams error is reported instead, and the
                                            // flag change made just above is kept.
                                            if (richVideoPlayer2.richVideoPlayerParams != null && richVideoPlayer2.richVideoPlayerParams.playerParams != null) {
                                                final VideoEventLogger videoEventLogger = (VideoEventLogger)ServiceLocator.getService(4, 33096, richVideoPlayer2.scope);
                                                final ArrayNode arrayNode = richVideoPlayer2.richVideoPlayerParams.playerParams.trackingCodes;
                                                final PlayerType playerType = richVideoPlayer2.playerType;
                                                final String value = PlayReason.BY_USER.value;
                                                final int currentPositionMs = richVideoPlayer2.getCurrentPositionMs();
                                                final VideoPlayerParams playerParams = richVideoPlayer2.richVideoPlayerParams.playerParams;
                                                videoEventLogger.logVideoRewind(arrayNode, playerType, value, currentPositionMs, currentVolume, playerParams.videoId, richVideoPlayer2.getPlayerOrigin(), playerParams);
                                                continue;
                                            }
                                            ((ErrorReporter7)richVideoPlayer2.loggerRef.get()).report(ErrorBuilder.create("RichVideoPlayer", "videoPlayerParams is null").build());
                                            continue;
                                        }
                                        // Volume-down and mute mirror the volume-up case. They log
                                        // only on the move into minimum, when the volume read is 0
                                        // and the flag was not yet set, and they pass 0 as the
                                        // logged volume. Example: volume 0 with the flag false
                                        // sets the flag and logs once; a second press at 0 only
                                        // posts.
                                        case 25:
                                        case 164: {
                                            richVideoPlayer2.volumeBus.post(new IndexedItem(currentVolume));
                                            if (currentVolume != 0 || richVideoPlayer2.isMinStreamVolume) {
                                                continue;
                                            }
                                            richVideoPlayer2.isMinStreamVolume = true;
                                            if (richVideoPlayer2.richVideoPlayerParams != null && richVideoPlayer2.richVideoPlayerParams.playerParams != null) {
                                                final VideoEventLogger videoEventLogger2 = (VideoEventLogger)ServiceLocator.getService(4, 33096, richVideoPlayer2.scope);
                                                final ArrayNode arrayNode2 = richVideoPlayer2.richVideoPlayerParams.playerParams.trackingCodes;
                                                final PlayerType playerType2 = richVideoPlayer2.playerType;
                                                final String value2 = PlayReason.BY_USER.value;
                                                final int currentPositionMs2 = richVideoPlayer2.getCurrentPositionMs();
                                                final VideoPlayerParams playerParams2 = richVideoPlayer2.richVideoPlayerParams.playerParams;
                                                videoEventLogger2.logVolumeChange(arrayNode2, playerType2, value2, currentPositionMs2, 0, playerParams2.videoId, richVideoPlayer2.getPlayerOrigin(), playerParams2);
                                                continue;
                                            }
                                            ((ErrorReporter7)richVideoPlayer2.loggerRef.get()).report(ErrorBuilder.create("RichVideoPlayer", "videoPlayerParams is null").build());
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                        // Session players are then notified unless the gatekeeper check passes or
                        // VideoFeatureFlags.disabled is set. Each non-null player gets a
                        // VolumeDispatchTask posted to its mainHandler, so that player handles the
                        // key later on the handler's thread, not inside this lock.
                        if (!((GatekeeperStore)ServiceLocator.getService(4, 41425, playerRegistry.injector)).check(284112086633976L)) {
                            final ScopeSnapshot scopeSnapshot = playerRegistry.injector;
                            if (!((VideoFeatureFlags)ServiceLocator.getService(8, 32988, scopeSnapshot)).disabled) {
                                final Iterator iterator2 = ((ImmutableList)((PlaybackCacheConfig)ServiceLocator.getService(7, 32989, scopeSnapshot)).getSessions()).iterator();
                                while (iterator2.hasNext()) {
                                    final GrootPlayer player = ((PluginRequest)iterator2.next()).getPlayer();
                                    if (player != null) {
                                        player.mainHandler.post(new VolumeDispatchTask(player, n));
                                    }
                                }
                            }
                        }
                    }
                }
                state = 3;
                if (!optional.isPresent()) {
                    final VolumeKeyController volumeKeyController = (VolumeKeyController)ServiceLocator.getService(19, 33277, this.injector);
                    final Optional of2;
                    // Only volume keys with the gate active reach the cast session. n == 24 means
                    // volume up, and any other such key, including mute, is treated as volume
                    // down.
                    if (VolumeKeyUtil.isVolumeKey(n) && ((VolumeControlGate)ServiceLocator.getService(0, 32905, volumeKeyController.injector)).isActive()) {
                        final boolean b = n == 24;
                        final CastVolumeCommand castVolumeCommand = (CastVolumeCommand)ServiceLocator.getService(1, 33143, volumeKeyController.injector);
                        final String s = b ? "volume_up" : "volume_down";
                        // 60000 is both the command's time argument and the size of the volume
                        // step: 60000 / 1200000.0 is 0.05, so each press moves the cast volume by
                        // five percent of its 0.0 to 1.0 range.
                        final int n2 = 60000;
                        // The timed command is enqueued before the volume attempt and finished
                        // after it with b2. b2 ends true only if setVolume returned without
                        // throwing.
                        final CastTimedCommand castTimedCommand = new CastTimedCommand((CastCommand)castVolumeCommand, s, n2, ((CastCommand)castVolumeCommand).sessionKey);
                        ((CastCommand)castVolumeCommand).enqueue(castTimedCommand);
                        boolean b2 = true;
                        // The labelled block lets each outcome break straight through to finish().
                        // b2 starts true and is cleared on an unavailable session, a missing
                        // appPlayer, or an IOException or IllegalStateException from the channel.
                        castVolume: {
                            if (b) {
                                final CastSession2 castSession2 = (CastSession2)((CastSessionProvider)ServiceLocator.getService(2, 33073, volumeKeyController.injector)).getSession();
                                if (CastSession2.isUnavailable(castSession2, CastErrorCode.VideoCastManager_VolumeUp)) {
                                    b2 = false;
                                }
                                else {
                                    final CastPlayer castPlayer = castSession2.player;
                                    final CastMediaController channel = castPlayer.channel;
                                    final boolean b3 = castPlayer.appPlayer != null;
                                    if (!b3) {
                                        b2 = false;
                                    }
                                    else {
                                        try {
                                            // Clamped at 1.0: from 0.98 the sum 1.03 is cut to
                                            // 1.0, and from 1.0 the volume stays at 1.0.
                                            channel.setVolume(Math.min(channel.getVolume() + n2 / 1200000.0, 1.0));
                                            break castVolume;
                                        }
                                        catch (IOException | IllegalStateException ex) {
                                            // The failure is reported with the volume-up error
                                            // code and the exception's message and then swallowed,
                                            // so the key is still reported as handled.
                                            castPlayer.errorLogger.report(CastErrorCode.CastPlayer_VolumeUp, ex.getMessage());
                                            b2 = false;
                                            break castVolume;
                                        }
                                    }
                                }
                            }
                            else {
                                CastSession2 castSession3 = (CastSession2)((CastSessionProvider)ServiceLocator.getService(2, 33073, volumeKeyController.injector)).getSession();
                                if (CastSession2.isUnavailable(castSession3, CastErrorCode.VideoCastManager_VolumeDown)) {
                                    b2 = false;
                                }
                                else {
                                    final CastPlayer castPlayer2 = castSession3.player;
                                    final CastMediaController channel2 = castPlayer2.channel;
                                    final boolean b4 = castPlayer2.appPlayer != null;
                                    if (!b4) {
                                        b2 = false;
                                    }
                                    else {
                                        try {
                                            // Clamped at 0.0: from 0.03 the difference -0.02
                                            // becomes 0.0.
                                            channel2.setVolume(Math.max(channel2.getVolume() - n2 / 1200000.0, 0.0));
                                            break castVolume;
                                        }
                                        catch (IOException | IllegalStateException ex2) {
                                            // The failure is reported with the volume-down error
                                            // code and then swallowed, as in the volume-up branch.
                                            castPlayer2.errorLogger.report(CastErrorCode.CastPlayer_VolumeDown, ex2.getMessage());
                                            b2 = false;
                                            break castVolume;
                                        }
                                    }
                                }
                            }
                        }
                        castTimedCommand.finish(b2);
                        // Once the cast path runs, the key counts as handled even when the volume
                        // change failed; the failure reaches only finish().
                        of2 = Optional.of(Boolean.TRUE);
                    }
                    else {
                        of2 = optional;
                    }
                    // Both branches record 4; only the returned Optional differs.
                    if (of2.isPresent()) {
                        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(4);
                        return of2;
                    }
                    ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(4);
                    return optional;
                }
            }
        }
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(state);
        return optional;
    }

    /**
     * Runs the cleaner task synchronously with code 2, then records 2.
     */
    @Override
    public void onNewIntent(final Activity activity, final Intent intent) {
        final ActivityCleaner activityCleaner = (ActivityCleaner)ServiceLocator.getService(7, 33656, this.injector);
        new ActivityCleanerTask(activityCleaner, 2, activity, Long.MIN_VALUE).run();
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(2);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(0);
        return false;
    }

    /**
     * Runs seven trace sections in a fixed order. Several undo what onActivityResume set: the
     * rage-shake listener, the current-activity references and the counted-activity total. A throw
     * in an early section skips all the later ones, including the count decrement.
     */
    @Override
    public void onActivityPause(final Activity activity) {
        TraceSection.begin("AutomatedLoggingActivityListener.onActivityPause");
        try {
            final EventTraceHolder eventTraceHolder = (EventTraceHolder) ServiceLocator.getService(0, 8278, this.injector);
            final ActivityStatus activityStatus = (ActivityStatus) ServiceLocator.getService(1, 25000, eventTraceHolder.scope);
            // Event trace handling is skipped outright when the status is DISABLED or UNKNOWN.
            if (activityStatus != ActivityStatus.DISABLED && activityStatus != ActivityStatus.UNKNOWN) {
                final EventTraceManager eventTraceManager = (EventTraceManager) ServiceLocator.getService(0, 33270, eventTraceHolder.scope);
                boolean b = false;
                // The first pass only reads, under the manager's lock, whether an open context
                // exists. The lock is then released and taken again, so the second block re-checks
                // context for null before using it.
                synchronized (eventTraceManager) {
                    final EventTraceContext context = eventTraceManager.context;
                    if (context != null) {
                        if (context.isOpen()) {
                            b = true;
                        }
                    }
                }
                if (b) {
                    final EventTraceManager eventTraceManager3 = (EventTraceManager) ServiceLocator.getService(0, 33270, eventTraceHolder.scope);
                    synchronized (eventTraceManager3) {
                        // Gated path: cancels the pending timeout, stamps a fresh event_trace_id
                        // into the context's entries, resets the manager and logs the context as
                        // one batch event. It then sets the context to null, so a later pause
                        // finds nothing open until a new context exists.
                        if (((GatekeeperStore) ServiceLocator.getService(3, 41425, eventTraceManager3.scope)).check(288724881515171L)) {
                            if (eventTraceManager3.context != null) {
                                if (EventTraceManager.isActive(eventTraceManager3)) {
                                    eventTraceManager3.handler.removeCallbacks(eventTraceManager3.timeoutTask);
                                    final String traceId = EventTraceManager.newTraceId();
                                    eventTraceManager3.context.entries.put("event_trace_id", new EventTraceEntry("event_trace_id", traceId));
                                    EventTraceManager.reset(eventTraceManager3);
                                    // The context is read again after reset and null-checked,
                                    // together with its entries, before the event is built.
                                    final EventTraceContext context2 = eventTraceManager3.context;
                                    if (context2 != null) {
                                        if (context2.entries != null) {
                                            final AnalyticsEvent3 event = ((AnalyticsEventFactory3) ServiceLocator.getService(2, 33628, eventTraceManager3.scope))
                                                    .newEventWithExtra("media_metrics_open_application", context2.isFromAd ? AnalyticsSource.FROM_AD : AnalyticsSource.NOT_FROM_AD);
                                            final USLEBaseShape eventShape = new USLEBaseShape(event, 494);
                                            if (((AnalyticsEventBuilder) eventShape).shouldLog()) {
                                                NavigationUrlFormatter navigationUrlFormatter;
                                                // The formatter is created on first use and cached
                                                // in its static instance field for later calls.
                                                if ((navigationUrlFormatter = NavigationUrlFormatter.instance) == null) {
                                                    navigationUrlFormatter = new NavigationUrlFormatter();
                                                    NavigationUrlFormatter.instance = navigationUrlFormatter;
                                                }
                                                final NavigationUrlFormatter navigationUrlFormatter2 = navigationUrlFormatter;
                                                eventShape.withList(navigationUrlFormatter2.format(eventTraceManager3.context.getEntries()), 7);
                                                ((AnalyticsEventBuilder) eventShape).putString("dest_module_uri", eventTraceManager3.context.getValue("ads_navigation_url"));
                                                ((AnalyticsEventBuilder) eventShape).putBoolean("batch_logged", true);
                                                // last_event_context carries only event_trace_id,
                                                // and only when that entry has a value; otherwise an
                                                // empty map is logged.
                                                final HashMap hashMap = new HashMap();
                                                final String value = eventTraceManager3.context.getValue("event_trace_id");
                                                if (value != null) {
                                                    hashMap.put("event_trace_id", value);
                                                }
                                                ((AnalyticsEventBuilder) eventShape).putMap("last_event_context", hashMap);
                                                ((AnalyticsEventBuilder) eventShape).log();
                                            }
                                        }
                                    }
                                    // The context is cleared whenever the manager was active,
                                    // whether or not shouldLog() allowed the event.
                                    eventTraceManager3.context = null;
                                }
                            }
                        } else {
                            // Legacy path: builds a plain open-application event, adds
                            // dest_module_uri only when the context has an ads_navigation_url, and
                            // passes the event to both logLegacy and AnalyticsLogger4. The context
                            // is not cleared on this path.
                            final AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2("media_metrics_open_application");
                            if (eventTraceManager3.context != null) {
                                final EventTraceContext context3 = eventTraceManager3.context;
                                final String value2 = context3.getValue("ads_navigation_url");
                                if (value2 != null) {
                                    analyticsEvent2.putString("dest_module_uri", eventTraceManager3.context.getValue("ads_navigation_url"));
                                }
                            }
                            eventTraceManager3.logLegacy(analyticsEvent2, -1);
                            ((AnalyticsLogger4) ServiceLocator.getService(1, 33633, eventTraceManager3.scope)).log(analyticsEvent2);
                        }
                    }
                }
            }
        }
        finally {
            TraceSection.end();
        }
        TraceSection.begin("AnalyticsActivityListener.onPause");
        try{
            final AnalyticsActivityListener analyticsActivityListener = (AnalyticsActivityListener) ServiceLocator.getService(1, 33278, this.injector);
            // As in onBackPressed, the pause goes to the background queue when isDeferred is true.
            // The queued runnable holds the activity until it runs.
            if (AnalyticsActivityListener.isDeferred(analyticsActivityListener)) {
                ((BackgroundTaskQueue) ServiceLocator.getService(1, 25246, analyticsActivityListener.injector)).execute(new PauseAnalyticsRunnable(analyticsActivityListener, activity));
            } else {
                AnalyticsActivityListener.handlePause(analyticsActivityListener, activity);
            }
        } finally {
            TraceSection.end();
        }
        TraceSection.begin("RageShakeDetector.onPause");
        try{
            final RageShakeManager rageShakeManager = (RageShakeManager) ServiceLocator.getService(6, 33273, this.injector);
            final MainThreadExecutor2 mainThreadExecutor = (MainThreadExecutor2) ServiceLocator.getService(8, 17994, rageShakeManager.scope);
            // Both assertions require the main thread, so this step must run there.
            // currentActivity is dropped before the shake listener is turned off.
            mainThreadExecutor.assertMainThread();
            rageShakeManager.currentActivity = null;
            mainThreadExecutor.assertMainThread();
            if (rageShakeManager.enabled) {
                rageShakeManager.enabled = false;
                final ShakeListenerState shakeListenerState = RageShakeManager.getListenerState(rageShakeManager);
                ((MainThreadExecutor2) ServiceLocator.getService(1, 17994, shakeListenerState.scope)).assertMainThread();
                // The manager's enabled flag and the listener state's flag must agree. Turning off
                // an already-off listener throws IllegalStateException, which escapes this section
                // and skips the remaining pause steps.
                if (!shakeListenerState.enabled) {
                    throw new IllegalStateException("Already disabled");
                }
                shakeListenerState.enabled = false;
                ShakeListenerState.apply(shakeListenerState);
            }
        } finally {
            TraceSection.end();
        }
        TraceSection.begin("ActivityCleaner.onPause");
        try{
            final ActivityCleaner activityCleaner = (ActivityCleaner) ServiceLocator.getService(7, 33656, this.injector);
            // The cleaner task runs, with code 3, only while the cleaner is not closed.
            if (!activityCleaner.closed) {
                new ActivityCleanerTask(activityCleaner, 3, activity, Long.MIN_VALUE).run();
            }
        } finally {
            TraceSection.end();
        }
        final ActivityProvider activityProvider;
        TraceSection.begin("AppStateManager.onPause");
        try{
            activityProvider = (ActivityProvider) ServiceLocator.getService(9, 33287, this.injector);
            // Ends the activity marker that onActivityResume starts, with action 2, when quick
            // perf is enabled.
            if (ActivityProvider.isQuickPerfEnabled(activityProvider)) {
                ((QuickPerformanceLogger) ServiceLocator.getService(16, 41587, activityProvider.scope)).markerEnd(44826633, (short) 2);
            }
            activityProvider.currentActivity = null;
            boolean b4 = false;
            ScheduledExecutorService scheduledExecutorService;
            // Activities that implement InteractionReportable and return false from
            // shouldReportUserInteractions are left out of foreground accounting. All other
            // activities are counted.
            if (!(activity instanceof InteractionReportable) || ((InteractionReportable)activity).shouldReportUserInteractions()) {
                b4 = true;
            }
            if (b4) {
                scheduledExecutorService = (ScheduledExecutorService)ServiceLocator.getService(6, 33961, activityProvider.scope);
                // Schedules stopTask 5000 ms ahead instead of stopping now. A resume within those
                // 5 seconds cancels the future in onActivityResume, and that resume then skips the
                // app_foregrounded log.
                activityProvider.pendingStop = scheduledExecutorService.schedule(activityProvider.stopTask, 5000L, TimeUnit.MILLISECONDS);
                ActivityProvider.updateState(activityProvider, false);
                synchronized (activityProvider) {
                    // Exactly one counted activity is expected at pause. Any other count is
                    // reported before the decrement, and the decrement stops at 0. Example: count
                    // 2 is reported as Count: 2 and becomes 1; count 0 is reported and stays 0.
                    if (activityProvider.activityCount != 1) {
                        final ErrorReporter7 errorReporter7 = (ErrorReporter7)ServiceLocator.getService(14, 16967, activityProvider.scope);
                        final String s = "AppStateManager_activity_decrease";
                        errorReporter7.report(s, StringUtil2.concat("Count: ", activityProvider.activityCount));
                    }
                    if (activityProvider.activityCount > 0) {
                        --activityProvider.activityCount;
                    }
                }
                activityProvider.pauseTimeMs = ((Clock4)ServiceLocator.getService(8, 10, activityProvider.scope)).now();
                activityProvider.isForeground = false;
            }

        } finally {
            TraceSection.end();
        }
        TraceSection.begin("DefaultUserInteractionController.onPause");
        try{
            final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) ServiceLocator.getService(10, 33285, this.injector);
            // Under the registry lock, removes every view whose context is this exact activity
            // object. prune then runs after the lock is released.
            synchronized (lifecycleRegistry.lock) {
                final Iterator iterator = lifecycleRegistry.viewMap.keySet().iterator();
                while (iterator.hasNext()) {
                    if (((View)iterator.next()).getContext() == activity) {
                        iterator.remove();
                    }
                }
            }
            LifecycleRegistry.prune(lifecycleRegistry);
        } finally {
            TraceSection.end();
        }
        TraceSection.begin("DialtoneActivityListener.onPause");
        try{
        } finally {
            TraceSection.end();
        }

        ((ListenerStateTracker) ServiceLocator.getService(20, 41471, this.injector)).recordState(7);
    }

    @Override
    public void onMultiWindowModeChanged(final Activity activity, final boolean b, final Configuration configuration) {
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(0);
    }

    @Override
    public void onPostCreate(final Activity activity, final Bundle bundle) {
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(0);
    }

    @Override
    public boolean onPrepareDialog(final Activity activity, final int n, final Dialog dialog) {
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(0);
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(0);
    }

    /**
     * Runs five trace sections: analytics, an impression id reset, rage-shake enable, foreground
     * accounting and activity-change listeners. The rage-shake and counting steps are undone by
     * onActivityPause.
     */
    @Override
    public void onActivityResume(final Activity activity) {
        TraceSection.begin("AnalyticsActivityListener.onResume");
        try {
            final AnalyticsActivityListener analyticsActivityListener = (AnalyticsActivityListener)ServiceLocator.getService(1, 33278, this.injector);
            if (AnalyticsActivityListener.isDeferred(analyticsActivityListener)) {
                ((BackgroundTaskQueue)ServiceLocator.getService(1, 25246, analyticsActivityListener.injector)).execute(new ResumeAnalyticsRunnable(analyticsActivityListener, activity));
            }
            else {
                AnalyticsActivityListener.handleResume(analyticsActivityListener, activity);
            }
        }
        finally {
            TraceSection.end();
        }
        TraceSection.begin("ImpressionManager.generateNewImpressionId");
        try {
            final ImpressionTracker impressionTracker = (ImpressionTracker)ServiceLocator.getService(2, 17425, this.injector);
            // Maps the activity to an empty string under the map's lock, replacing any id left
            // from an earlier resume of the same activity.
            synchronized (impressionTracker.impressionIds) {
                impressionTracker.impressionIds.put(activity, "");
            }
        }
        finally {
            TraceSection.end();
        }
        TraceSection.begin("RageShakeDetector.onResume");
        try {
            final RageShakeManager rageShakeManager = (RageShakeManager)ServiceLocator.getService(6, 33273, this.injector);
            final MainThreadExecutor2 mainThreadExecutor = (MainThreadExecutor2)ServiceLocator.getService(8, 17994, rageShakeManager.scope);
            mainThreadExecutor.assertMainThread();
            // currentActivity is set before the enable check, so the null test in the condition
            // below passes whenever an activity is passed in.
            rageShakeManager.currentActivity = activity;
            mainThreadExecutor.assertMainThread();
            final boolean enabled = rageShakeManager.enabled;
            final boolean b = true;
            // Enables shake detection only when it is off, the featureEnabled supplier returns
            // true and an activity is current. A listener state that is already on throws
            // IllegalStateException, which skips the rest of resume.
            if (!enabled && (Boolean)rageShakeManager.featureEnabled.get() && rageShakeManager.currentActivity != null) {
                rageShakeManager.enabled = true;
                final ShakeListenerState listenerState = RageShakeManager.getListenerState(rageShakeManager);
                ((MainThreadExecutor2)ServiceLocator.getService(1, 17994, listenerState.scope)).assertMainThread();
                if (listenerState.enabled) {
                    throw new IllegalStateException("Already enabled");
                }
                listenerState.enabled = b;
                ShakeListenerState.apply(listenerState);
                final USLEBaseShape statusEvent = new USLEBaseShape(((AnalyticsEventFactory3)ServiceLocator.getService(5, 33628, rageShakeManager.scope)).newEvent("bug_report_rageshake_status"),104);
                if (((AnalyticsEventBuilder)statusEvent).shouldLog()) {
                    final FbSharedPreferences fbSharedPreferences = (FbSharedPreferences)ServiceLocator.getService(6, 25872, rageShakeManager.scope);
                    // A stored 0 means no status was ever logged, so logging is due. Otherwise it
                    // is due once 86400000 ms (24 hours) have passed since the stored time.
                    // Example: stored 1000 with now 86401000 is due; with now 86400999 it is not.
                    final long long1 = fbSharedPreferences.getLong(RageShakeSettings.LAST_SHOWN_MS, 0L);
                    int n;
                    if (long1 == 0L) {
                        n = 1;
                    }
                    else {
                        n = ((((Clock5)ServiceLocator.getService(7, 17468, rageShakeManager.scope)).now() - long1 >= 86400000L) ? 1 : 0);
                    }
                    if (n != 0) {
                        final FbSharedPreferences fbSharedPreferences2 = (FbSharedPreferences)ServiceLocator.getService(6, 25872, rageShakeManager.scope);
                        final String mode;
                        // Maps the ENABLED tri-state by ordinal: 0 gives override_enabled, 1 gives
                        // override_disabled, and 2 or any other value gives default.
                        switch (fbSharedPreferences2.getTriState(RageShakeSettings.ENABLED).ordinal()) {
                            case 0: {
                                mode = "override_enabled";
                                break;
                            }
                            case 1: {
                                mode = "override_disabled";
                                break;
                            }
                            case 2: {
                                mode = "default";
                                break;
                            }
                            default: {
                                mode = "default";
                                break;
                            }
                        }
                        ((AnalyticsEventBuilder)statusEvent.withString(mode, 387)).log();
                        final ScopeSnapshot scope = rageShakeManager.scope;
                        final PrefsEditor editor = ((FbSharedPreferences)ServiceLocator.getService(6, 25872, scope)).edit();
                        // Stores the new last-shown time, read from the same Clock5 used in the
                        // check, so the next status event waits another 24 hours.
                        editor.putLong(RageShakeSettings.LAST_SHOWN_MS, ((Clock5)ServiceLocator.getService(7, 17468, scope)).now());
                        editor.apply();
                    }
                }
            }
        }
        finally {
            TraceSection.end();
        }
        TraceSection.begin("AppStateManager.onResume");
        try {
            final ActivityProvider activityProvider = (ActivityProvider)ServiceLocator.getService(9, 33287, this.injector);
            // Holds the activity only weakly, so this reference does not keep a finished activity
            // alive; onActivityPause sets it back to null.
            activityProvider.currentActivity = new WeakReference<Activity>(activity);
            if (ActivityProvider.isQuickPerfEnabled(activityProvider)) {
                ((QuickPerformanceLogger)ServiceLocator.getService(16, 41587, activityProvider.scope)).markerStart(44826633, false);
                if (((QuickPerformanceLogger)ServiceLocator.getService(16, 41587, activityProvider.scope)).isMarkerOn(44826633)) {
                    String name = activity.getClass().getName();
                    final Intent intent = activity.getIntent();
                    if (intent != null) {
                        // The marker's activity_name is the full class name plus ":" and the
                        // target_fragment extra when present, with -1 as the absent value.
                        // Example: extra 7 on com.example.MainActivity gives
                        // com.example.MainActivity:7.
                        final int n2 = intent.getIntExtra("target_fragment", -1);
                        if (n2 != -1) {
                            name = StringUtil2.concat(name, ":", Integer.toString(n2));
                        }
                    }
                    ((QuickPerformanceLogger)ServiceLocator.getService(16, 41587, activityProvider.scope)).markerAnnotate(44826633, "activity_name", name);
                }
            }
            if (!(activity instanceof InteractionReportable) || ((InteractionReportable)activity).shouldReportUserInteractions()) {
                final boolean inBackground;
                // inBackground is read before the increment, under the same lock, so it reflects
                // the state before this activity was counted.
                synchronized (activityProvider) {
                    inBackground = activityProvider.isInBackground();
                    ++activityProvider.activityCount;
                }
                final ScheduledFuture pendingStop = activityProvider.pendingStop;
                // Three cases. No pending stop and not in background logs app_foregrounded,
                // schedules foregroundTask and stamps both foreground times. A pending stop from a
                // recent pause is cancelled without logging. No pending stop while in background
                // does nothing here.
                if (pendingStop == null && !inBackground) {
                    ((AppLifecycleLogger)ServiceLocator.getService(15, 33877, activityProvider.scope)).logEvent("app_foregrounded");
                    ((MainThreadExecutor2)ServiceLocator.getService(5, 17994, activityProvider.scope)).schedule(activityProvider.foregroundTask);
                    activityProvider.foregroundTimeMs = ((Clock4)ServiceLocator.getService(8, 10, activityProvider.scope)).now();
                    activityProvider.foregroundUptimeMs = ((Clock5)ServiceLocator.getService(9, 17468, activityProvider.scope)).now();
                }
                else if (pendingStop != null) {
                    // cancel(false) does not interrupt a stopTask that has already started
                    // running.
                    pendingStop.cancel(false);
                    activityProvider.pendingStop = null;
                }
                ActivityProvider.updateState(activityProvider, true);
                final int activityCount = activityProvider.activityCount;
                // After the increment, more than one counted activity is reported, mirroring the
                // check in onActivityPause.
                if (activityCount > 1) {
                    ((ErrorReporter7)ServiceLocator.getService(14, 16967, activityProvider.scope)).report("AppStateManager_activity_increase", StringUtil2.concat("Count: ", activityCount));
                }
                activityProvider.isForeground = true;
                activityProvider.resumeTimeMs = ((Clock4)ServiceLocator.getService(8, 10, activityProvider.scope)).now();
            }
        }
        finally {
            TraceSection.end();
        }
        TraceSection.begin("DialtoneActivityListener.onResume");
        try {
            // Notifies every registered change listener on the calling thread, in the set's
            // iteration order.
            for (final ActivityChangeListener activityChangeListener : (Set<ActivityChangeListener>) ((ForegroundCounter)ServiceLocator.getService(11, 33168, this.injector)).listeners) {
                activityChangeListener.onActivityChanged();
            }
        }
        finally {
            TraceSection.end();
        }
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(5);
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(0);
    }

    @Override
    public void onPostResume(final Activity activity) {
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(0);
    }

    @Override
    public Optional onRetainCustomNonConfigurationInstance(final Activity activity) {
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(0);
        return Optional.absent();
    }

    @Override
    public boolean onActivityException(final Activity activity, final Throwable t) {
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(0);
        return false;
    }

    /**
     * The only cleaner call given a real timestamp, read from the cleaner's own clock, together
     * with code 1.
     */
    @Override
    public void onActivityStart(final Activity activity) {
        TraceSection.begin("ActivityCleaner.onStart");
        try {
            final ActivityCleaner activityCleaner = (ActivityCleaner)ServiceLocator.getService(7, 33656, this.injector);
            new ActivityCleanerTask(activityCleaner, 1, activity, activityCleaner.clock.now()).run();
        }
        finally {
            TraceSection.end();
        }
        TraceSection.begin("DialtoneActivityListener.onStart");
        try {
            final ForegroundCounter foregroundCounter = (ForegroundCounter)ServiceLocator.getService(11, 33168, this.injector);
            // The counter is raised here and lowered in onActivityStop, both under the counter's
            // monitor.
            synchronized (foregroundCounter) {
                ++foregroundCounter.activityCount;
            }
        }
        finally {
            TraceSection.end();
        }
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(2);
    }

    @Override
    public void onActivityStop(final Activity activity) {
        TraceSection.begin("DialtoneActivityListener.onStop");
        try {
            final ForegroundCounter foregroundCounter = (ForegroundCounter)ServiceLocator.getService(11, 33168, this.injector);
            synchronized (foregroundCounter) {
                --foregroundCounter.activityCount;
                ((GatekeeperStore)ServiceLocator.getService(0, 41425, foregroundCounter.injector)).check(285430641595703L);
            }
        }
        finally {
            TraceSection.end();
        }
        TraceSection.begin("MobileConfigEmergencyPushResetHandlerImpl.onEnterBackground");
        try {
            final EmergencyPushResetHandler emergencyPushResetHandler = (EmergencyPushResetHandler)ServiceLocator.getService(13, 33280, this.injector);
            // Restarts the emergency push handler only when AppRuntime reports that the app is no
            // longer in the foreground after this stop.
            if (!AppRuntime.isForeground()) {
                EmergencyPushResetHandler.restart(emergencyPushResetHandler, "Background Emergency Push Restart");
            }
        }
        finally {
            TraceSection.end();
        }
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(2);
    }

    @Override
    public void onTitleChanged(final CharSequence charSequence, final int n) {
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(0);
    }

    @Override
    public void onTrimMemory(final Activity activity, final int n) {
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(0);
    }

    /**
     * For counted activities, asserts the main thread, stamps lastInteractionMs from Clock4 and
     * calls updateState with false, as onActivityPause does. Activities that opt out through
     * InteractionReportable change nothing.
     */
    @Override
    public void onUserInteraction(final Activity activity) {
        final ActivityProvider activityProvider = (ActivityProvider)ServiceLocator.getService(9, 33287, this.injector);
        if (!(activity instanceof InteractionReportable) || ((InteractionReportable)activity).shouldReportUserInteractions()) {
            ((MainThreadExecutor2)ServiceLocator.getService(5, 17994, activityProvider.scope)).assertMainThread();
            activityProvider.lastInteractionMs = ((Clock4)ServiceLocator.getService(8, 10, activityProvider.scope)).now();
            ActivityProvider.updateState(activityProvider, false);
        }
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(1);
    }

    @Override
    public void onActivityRestart(final Activity activity) {
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(0);
    }

    @Override
    public void onWindowFocusChanged(final Activity activity, final boolean b) {
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(0);
    }

    /**
     * Runs before the activity is created. It restores a viewer context from the intent, then
     * makes sure string resources are ready, which may finish the activity in favour of
     * WaitingForStringsActivity. Last it logs and screens the incoming intent and routes it. The
     * routing steps still run after the activity has been finished.
     */
    @Override
    public void onBeforeActivityCreate(Activity activity, Bundle savedInstanceState) {
        TraceSection.begin("ActivityViewerContextListener.onBeforeActivityCreate");
        try {
            ViewerContext viewerContext = (ViewerContext) activity.getIntent().getParcelableExtra(StringConstants5.getStringConstant(32));
            if (viewerContext != null) {
                // Stores the viewer context through a new delegate bound to this activity; an
                // intent without that extra stores nothing.
                new ViewerContextDelegate(activity).store.setViewerContext(viewerContext);
            }
        } finally {
            TraceSection.end();
        }
        TraceSection.begin("StringResourcesActivityListener.onBeforeActivityCreate");
        try {
            final StringResourcesListenerState stringResourcesListenerState = (StringResourcesListenerState) ServiceLocator.getService(15, 8276, this.injector);
            ((FeedPerformanceTracer)ServiceLocator.getService(3, 33835, stringResourcesListenerState.injector)).mark("StringResourcesActivityListener:Start");
            final Resources resources = activity.getResources();
            ((FeedPerformanceTracer)ServiceLocator.getService(3, 33835, stringResourcesListenerState.injector)).mark("StringResourcesActivityListener:GotResources");
            // Only DownloadedResources trigger the language and strings checks; any other
            // Resources type skips this whole step.
            if (resources instanceof DownloadedResources) {
                final LanguageConfigKey languageConfigKey = (LanguageConfigKey)ServiceLocator.getService(1, 33914, stringResourcesListenerState.injector);
                TraceSection.begin("StringResourcesDelegate.updateLanguage");
                try {
                    final Locale locale = ((LocaleManager)ServiceLocator.getService(11, 17613, languageConfigKey.injector)).getAppLocale();
                    // getAndSet swaps in the current locale and returns the previous one, so
                    // onLocaleChanged fires once per real change. Example: previous en_US and now
                    // fr_FR fires; fr_FR again does not. When updates are disabled, && stops
                    // before getAndSet, so the stored locale is not refreshed either.
                    if (languageConfigKey.languageUpdatesEnabled && !locale.equals(languageConfigKey.currentLocale.getAndSet(locale))) {
                        LanguageConfigKey.onLocaleChanged(languageConfigKey);
                    }
                } finally {
                    TraceSection.end();
                }
                ((FeedPerformanceTracer)ServiceLocator.getService(3, 33835, stringResourcesListenerState.injector)).mark("StringResourcesActivityListener:UpdatedLanguage");
                final ReactNativeResourcesLoader reactNativeResourcesLoader;
                final boolean b;

                final SecureContextHelper secureContextHelper;
                final Intent intent;
                reactNativeResourcesLoader = (ReactNativeResourcesLoader)ServiceLocator.getService(2, 33340, stringResourcesListenerState.injector);
                // Asks the loader to download strings before readiness is decided below.
                reactNativeResourcesLoader.downloadStringsIfNeeded();
                ((FeedPerformanceTracer)ServiceLocator.getService(3, 33835, stringResourcesListenerState.injector)).mark("StringResourcesActivityListener:GotReactNativeResources");
                // Activities assignable to LanguageAwareActivity skip the readiness check and are
                // never redirected here.
                b = (activity != null && LanguageAwareActivity.class.isAssignableFrom(activity.getClass()));
                if (!b) {
                    boolean stringsReady = false;
                    // stringsReady becomes true only when isWaiting() reports true and the
                    // activity is either a StringsIndependentActivity or the loader reports ready.
                    // In every other case the activity is replaced.
                    if (((LanguageConfigKey)ServiceLocator.getService(1, 33914, stringResourcesListenerState.injector)).isWaiting()) {
                        if (activity == null || !StringsIndependentActivity.class.isAssignableFrom(activity.getClass())) {
                            stringsReady = ((ReactNativeResourcesLoader)ServiceLocator.getService(2, 33340, stringResourcesListenerState.injector)).isReady();
                        } else {
                            stringsReady = true;
                        }
                    }
                    if (!stringsReady) {
                        // The replacement intent carries the original intent under return_intent
                        // and is started through SecureContextHelper. The current activity is then
                        // finished.
                        intent = new Intent(activity, WaitingForStringsActivity.class);
                        intent.putExtra("return_intent", activity.getIntent());
                        secureContextHelper = (SecureContextHelper) ServiceLocator.getService(0, 17026, stringResourcesListenerState.injector);
                        secureContextHelper.startFacebookActivity(intent, activity);
                        activity.finish();
                        ((FeedPerformanceTracer) ServiceLocator.getService(3, 33835, stringResourcesListenerState.injector)).mark("StringResourcesActivityListener:StartedWaitingActivity");
                    }
                }
            }
        } finally {
            TraceSection.end();
        }
        TraceSection.begin("IncomingIntentLifetimeActivityListener.onBeforeActivityCreate");
        try {
            final IncomingIntentLifetimeListener incomingIntentLifetimeListener = (IncomingIntentLifetimeListener) ServiceLocator.getService(16, 33274, this.injector);

            final IntentLoggerHelper intentLoggerHelper = incomingIntentLifetimeListener.helper;
            IntentLogPayload parseIntent = null;
            TraceSection.begin("IntentLogger.onIncomingIntent");
            try {
                // Intent parsing and logging are gated. With the gate off, parseIntent stays null
                // and the router below receives null.
                if (((GatekeeperStore) ServiceLocator.getService(2, 41425, intentLoggerHelper.injector)).check(283880158596176L)) {
                    final Intent intent2 = activity.getIntent();
                    TraceSection.begin("IntentLogger.parseIntent");
                    try {
                        IntentLoggingConfig intentLoggingConfig = (IntentLoggingConfig) ServiceLocator.getService(3, 17665, intentLoggerHelper.injector);
                        ParamSet configA;
                        // Each config is read in its own lock block, so the two values may come
                        // from different updates of the config.
                        synchronized (intentLoggingConfig) {
                            configA = intentLoggingConfig.configA;
                        }
                        intentLoggingConfig = (IntentLoggingConfig) ServiceLocator.getService(3, 17665, intentLoggerHelper.injector);
                        ParamSet configB;
                        synchronized (intentLoggingConfig) {
                            configB = intentLoggingConfig.configB;
                        }
                        // A JSONException is reported and leaves parseIntent null, which skips all
                        // intent logging below but not routing.
                        parseIntent = IntentParser.parse(intent2, configA, configB);
                    } catch (JSONException ex) {
                        ((ErrorReporter7)ServiceLocator.getService(0, 16967, intentLoggerHelper.injector)).reportException("IntentLogger", "Error parsing incoming intent.", ex);
                    } finally {
                        TraceSection.end();
                    }
                    if (parseIntent != null) {
                        final JSONObject json = parseIntent.json;
                        intentLogging:
                        {
                            // Listed activities take a shortcut: if the topic set contains the
                            // activity's class name, the intent is logged at once and the rule
                            // check is skipped.
                            if (((GatekeeperStore)ServiceLocator.getService(2, 41425, intentLoggerHelper.injector)).check(2306126885077126221L)) {
                                final ConfigSetProvider configSetProvider = (ConfigSetProvider) ServiceLocator.getService(4, 16629, intentLoggerHelper.injector);
                                Set topics;
                                synchronized (configSetProvider) {
                                    topics = configSetProvider.topics;
                                }
                                if (topics != null && topics.contains(activity.getClass().getName())) {
                                    IntentLoggerHelper.logIntent(intentLoggerHelper, json, activity);
                                    break intentLogging;
                                }
                            }
                            // Otherwise the rule set decides which gatekeeper controls logging.
                            // Intents that match no rule list, or a missing rule set, use one
                            // check; matched intents use the other.
                            final IntentLoggingConfig intentLoggingConfig = (IntentLoggingConfig) ServiceLocator.getService(3, 17665, intentLoggerHelper.injector);
                            RegexRuleSet ruleSet;
                            synchronized (intentLoggingConfig) {
                                ruleSet = intentLoggingConfig.ruleSet;
                            }
                            Boolean b4;
                            if (ruleSet != null) {
                                // True once every rule of some rule list matches the intent
                                Boolean b3 = false;
                                final List<List<IntentFilterRule>> rules = ruleSet.rules;
                                if (rules != null) {
                                    for (final List<IntentFilterRule> list3 : rules) {
                                        Boolean b5 = true;
                                        for (final IntentFilterRule intentFilterRule : list3) {
                                            Boolean b6;
                                            // Pattern text _null_, or a null pattern, matches a
                                            // missing or empty value; _any_ matches any non-empty
                                            // value. Any other pattern must match the whole
                                            // extracted value, and a null value fails it. Example:
                                            // pattern ab.* matches abc but not xabc, because
                                            // matches() needs the entire string.
                                            if (intentFilterRule.pattern == null || intentFilterRule.pattern.toString().equals("_null_")) {
                                                final String extractValue = IntentFilterRule.extractValue(intentFilterRule, intent2);
                                                Boolean b7 = true;
                                                if (extractValue != null) {
                                                    b7 = extractValue.isEmpty();
                                                }
                                                b6 = b7;
                                            } else if (intentFilterRule.pattern.toString().equals("_any_")) {
                                                final String extractValue2 = IntentFilterRule.extractValue(intentFilterRule, intent2);
                                                Boolean b8 = true;
                                                if (extractValue2 != null) {
                                                    b8 = extractValue2.isEmpty();
                                                }
                                                b6 = !b8;
                                            } else if (intentFilterRule.pattern == null) {
                                                b6 = false;
                                            } else {
                                                final String extractValue3 = IntentFilterRule.extractValue(intentFilterRule, intent2);
                                                b6 = ((extractValue3 == null) ? false : intentFilterRule.pattern.matcher(extractValue3).matches());
                                            }
                                            // One failing rule ends its list, and the first list
                                            // whose rules all pass ends the search.
                                            if (!b6) {
                                                b5 = false;
                                                break;
                                            }
                                        }
                                        if (b5) {
                                            b3 = true;
                                            break;
                                        }
                                    }
                                }
                                b4 = !b3;
                            }
                            else {
                                b4 = true;
                            }
                            if (b4 ? ((GatekeeperStore)ServiceLocator.getService(2, 41425, intentLoggerHelper.injector)).check(283880158399566L) : ((GatekeeperStore)ServiceLocator.getService(2, 41425, intentLoggerHelper.injector)).check(2306126889372159055L)) {
                                IntentLoggerHelper.logIntent(intentLoggerHelper, json, activity);
                            }
                        }
                        // Separately gated. For each parsed URI with a non-http scheme, it looks
                        // for query parameters whose value is itself a URI with a non-http scheme.
                        // Each such parameter is logged with the scheme, authority and path of
                        // both URIs.
                        if (((GatekeeperStore)ServiceLocator.getService(2, 41425, intentLoggerHelper.injector)).check(283880158661713L)) {
                            final List<Uri> intents;
                            if ((intents = parseIntent.intents) != null) {
                                if (!intents.isEmpty()) {
                                    for (final Uri uri : intents) {
                                        final String scheme2;
                                        if (UriSanitizer.isNonHttpScheme(scheme2 = uri.getScheme())) {
                                            for (final String s2 : uri.getQueryParameterNames()) {
                                                final String queryParameter;
                                                if ((queryParameter = uri.getQueryParameter(s2)) != null) {
                                                    // True when the parameter value starts with a well-formed URI scheme
                                                    Boolean b11 = true;
                                                    validScheme:
                                                    {
                                                        if (queryParameter.contains(":")) {
                                                            final String substring = queryParameter.substring(0, queryParameter.indexOf(":"));

                                                            if (!substring.isEmpty() && Character.isLetter(substring.charAt(0))) {
                                                                int i;
                                                                for (i = 1; i < substring.length(); ++i) {
                                                                    final char char1 = substring.charAt(i);
                                                                    if (!Character.isLetterOrDigit(char1)) {
                                                                        if (char1 != '+' && char1 != '-') {
                                                                            if (char1 != '.') {
                                                                                break;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                if (i >= substring.length()) {
                                                                    break validScheme;
                                                                }
                                                            }
                                                        }
                                                        b11 = false;
                                                    }
                                                    if (b11) {
                                                        // The value is parsed with Uri.parse, and its own
                                                        // scheme must also be non-http before the event is
                                                        // built.
                                                        final Uri parse = Uri.parse(queryParameter);
                                                        final String scheme3 = parse.getScheme();
                                                        if (UriSanitizer.isNonHttpScheme(scheme3)) {
                                                            final AnalyticsEventBuilder redirectEvent = new USLEBaseShape(((AnalyticsEventFactory3)ServiceLocator.getService(1, 33628, intentLoggerHelper.injector)).newEvent("android_security_fb4a_intent_with_redirect_uri"), 46);
                                                            if (redirectEvent.shouldLog()) {
                                                                redirectEvent.putString("param_name_with_redirect_uri", s2);
                                                                redirectEvent.putString("uri_scheme", scheme2);
                                                                redirectEvent.putString("uri_path", uri.getPath());
                                                                redirectEvent.putString("uri_authority", uri.getAuthority());
                                                                redirectEvent.putString("redirect_uri_scheme", scheme3);
                                                                redirectEvent.putString("redirect_uri_authority", parse.getAuthority());
                                                                redirectEvent.putString("redirect_uri_path", parse.getPath());
                                                                redirectEvent.log();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } finally {
                TraceSection.end();
            }
            // Deeplink screening runs only when routing is enabled and the intent carries data.
            // The activity's entry is looked up by its full class name.
            final IncomingIntentHandler handler = incomingIntentLifetimeListener.handler;
            final Intent intent3 = activity.getIntent();
            if (((IncomingIntentRouter) handler).routes.isEnabled()) {
                final Uri data;
                if ((data = intent3.getData()) != null) {
                    final Map<String, DeeplinkBlacklistEntry> routeMap = ((IncomingIntentRouter) handler).routes.getRouteMap();
                    Integer verdict;
                    if (data == null) {
                        verdict = IntentVerdict.ALLOWED;
                    } else if (routeMap != null && !routeMap.isEmpty()) {
                        final String name = activity.getClass().getName();
                        if (!routeMap.containsKey(name)) {
                            verdict = IntentVerdict.ALLOWED;
                        } else {
                            final DeeplinkBlacklistEntry deeplinkBlacklistEntry = routeMap.get(name);
                            final String scheme4 = data.getScheme();
                            final String authority = data.getAuthority();
                            // Verdicts: no entry for the activity, an empty map or no scheme gives
                            // ALLOWED. A scheme not listed gives BLOCKED if blockUnknownScheme is
                            // set, else REPORTED. An authority that fails the scheme's pattern,
                            // with null treated as empty, gives BLOCKED if blockBadAuthority is
                            // set, else REPORTED. Example: with only an https pattern, an ftp link
                            // counts as an unknown scheme.
                            if (scheme4 == null) {
                                verdict = IntentVerdict.ALLOWED;
                            } else if (!deeplinkBlacklistEntry.patterns.containsKey(scheme4)) {
                                if (deeplinkBlacklistEntry.blockUnknownScheme) {
                                    verdict = IntentVerdict.BLOCKED;
                                } else {
                                    verdict = IntentVerdict.REPORTED;
                                }
                            } else if (!((Pattern) deeplinkBlacklistEntry.patterns.get(scheme4)).matcher((authority == null) ? "" : authority).matches()) {
                                if (deeplinkBlacklistEntry.blockBadAuthority) {
                                    verdict = IntentVerdict.BLOCKED;
                                } else {
                                    verdict = IntentVerdict.REPORTED;
                                }
                            } else {
                                verdict = IntentVerdict.ALLOWED;
                            }
                        }
                    } else {
                        verdict = IntentVerdict.ALLOWED;
                    }
                    // REPORTED and BLOCKED both log the event when shouldLog() allows it; only
                    // BLOCKED also calls routeIntent with the activity's intent.
                    if (verdict != IntentVerdict.ALLOWED) {
                        final USLEBaseShape blacklistEvent = new USLEBaseShape(handler.eventFactory.newEvent("android_security_deeplink_handler_blacklisted_deeplink"), 43);
                        if (((AnalyticsEventBuilder) blacklistEvent).shouldLog()) {
                            ((AnalyticsEventBuilder) blacklistEvent).putString("app_name", String.format("%s/%s", activity.getPackageName(), activity.getClass().getName()));
                            blacklistEvent.withString(data.getScheme(), 356);
                            blacklistEvent.withString(data.getAuthority(), 31);
                            ((AnalyticsEventBuilder) blacklistEvent).putString("path", data.getPath());
                            ((AnalyticsEventBuilder) blacklistEvent).log();
                        }
                        if (verdict == IntentVerdict.BLOCKED) {
                            handler.routeIntent(activity, intent3);
                        }
                    }
                }
            }
            ((IncomingIntentRouter) handler).route(activity, activity, intent3, parseIntent);
        } finally {
            TraceSection.end();
        }
        ((ListenerStateTracker)ServiceLocator.getService(20, 41471, this.injector)).recordState(3);
    }
}
