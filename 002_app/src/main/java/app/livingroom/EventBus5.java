package app.livingroom;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The navigation logger: each move between surfaces (an activity resumed, a tab or a named surface
 * opened) is logged with where it came from, and the taps and triggers on the way with the surface
 * last moved to. Work handed to submit runs on the logger's own thread.
 */
public class EventBus5 {
    private static volatile EventBus5 sInstance;

    public final AnalyticsLogger logger;
    private final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "NavigationLogger");
        thread.setDaemon(true);
        return thread;
    });
    public volatile String currentModule;

    public final java.util.List<Object> subscribers = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Runs the task on the logger's own thread, after the tasks posted before it. */
    public void post(Runnable task) {
        this.executor.execute(task);
    }

    /** Adds a subscriber that hears the navigation events. */
    public void register(Object subscriber) {
        this.subscribers.add(subscriber);
    }

    public EventBus5(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public static EventBus5 getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (EventBus5.class) {
                if (sInstance == null) {
                    sInstance = new EventBus5(AnalyticsLogger.getInstance(injector));
                }
            }
        }
        return sInstance;
    }

    /** The extras that name a host which does not name itself, with any others given. */
    public static ImmutableMap buildExtras(Object host, Map<String, ?> extras) {
        ImmutableMap.Builder<String, Object> builder = ImmutableMap.builder();
        if (host != null) {
            builder.put("dest_module_class", host.getClass().getName());
        }
        if (extras != null) {
            for (Map.Entry<String, ?> entry : extras.entrySet()) {
                if (entry.getValue() != null && !"dest_module_class".equals(entry.getKey())) {
                    builder.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return builder.build();
    }

    private static String moduleOf(Object host) {
        if (host instanceof VideoPlayerHost3) {
            return ((VideoPlayerHost3) host).getAnalyticsModuleName();
        }
        return host == null ? null : host.getClass().getSimpleName();
    }

    /** Logs a move to the host's surface, or to the one the extras name when there is no host. */
    public void reportNavigationEvent(boolean fromBackPress, VideoPlayerHost3 host, String sourceModule, String destModule,
            String tapPoint, Object referrer, Map<String, ?> extras, boolean userInitiated) {
        String dest = destModule != null ? destModule : moduleOf(host);
        if (dest == null && extras != null && extras.get("dest_module_class") != null) {
            dest = String.valueOf(extras.get("dest_module_class"));
        }
        String source = sourceModule != null ? sourceModule : currentModule;
        AnalyticsEvent event = logger.newEvent("navigation");
        event.putString("source_module", source);
        event.putString("dest_module", dest);
        event.putString("tap_point", tapPoint);
        event.putString("referrer", referrer == null ? null : referrer.toString());
        event.putBoolean("back_press", fromBackPress);
        event.putBoolean("user_initiated", userInitiated);
        if (extras != null) {
            event.putParams(extras);
        }
        logger.logEvent(event);
        currentModule = dest;
    }

    public void onActivityResumed(Activity activity, String sourceModule, String tapPoint, Map<String, ?> extras, Object referrer) {
        reportNavigationEvent(false, activity instanceof VideoPlayerHost3 ? (VideoPlayerHost3) activity : null, sourceModule,
                moduleOf(activity), tapPoint, referrer, extras, false);
    }

    public void post(Activity activity, String sourceModule, String tapPoint, Map<String, ?> extras, Object referrer) {
        onActivityResumed(activity, sourceModule, tapPoint, extras, referrer);
    }

    /** Logs a move from the activity's surface to the named one. */
    public void dispatch(Activity activity, String sourceModule, String destModule, Map<String, ?> extras, Object referrer) {
        reportNavigationEvent(false, null, sourceModule != null ? sourceModule : moduleOf(activity), destModule, null, referrer, extras, true);
    }

    /** Logs a move between two named surfaces. */
    public void logEvent(Activity activity, String sourceModule, String destModule, String tapPoint, Map<String, ?> extras) {
        reportNavigationEvent(false, activity instanceof VideoPlayerHost3 ? (VideoPlayerHost3) activity : null, sourceModule,
                destModule, tapPoint, null, extras, true);
    }

    /** Logs a tap on the surface last moved to. */
    public void logEvent(String tapName) {
        AnalyticsEvent event = logger.newEvent("navigation_tap");
        event.putString("tap", tapName);
        event.putString("module", currentModule);
        logger.logEvent(event);
    }

    public void logClick(String tapName) {
        logEvent(tapName);
    }

    /** Logs a click on an object of the surface, with its owner. */
    public void logEvent(long objectId, String ownerId, boolean userInitiated, String surface) {
        AnalyticsEvent event = logger.newEvent("navigation_click");
        event.putLong("object_id", objectId);
        event.putString("owner_id", ownerId);
        event.putBoolean("user_initiated", userInitiated);
        event.putString("surface", surface);
        logger.logEvent(event);
    }

    /** Logs what started a move, before the move itself is logged. */
    public void logTrigger(String trigger) {
        AnalyticsEvent event = logger.newEvent("navigation_trigger");
        event.putString("trigger", trigger);
        event.putString("module", currentModule);
        logger.logEvent(event);
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }

    public void unregister(Object subscriber) {
        this.subscribers.remove(subscriber);
    }
}
