package app.livingroom;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Follows users through funnels: a funnel is started, collects actions and tags, and is ended,
 * and each step is written to the log with the time since the funnel began.
 */
public class FunnelLogger {
    private static final String TAG = "FunnelLogger";
    protected final Map<Object, Long> starts = new ConcurrentHashMap<>();
    private final Map<Object, List<Object>> tags = new ConcurrentHashMap<>();

    /** The funnel a composer's publishes are logged in. */
    public static final String PUBLISH_FUNNEL = "composer_publish_funnel";

    /** Logs a composer's publish in the publish funnel, with its data. */
    public void logPublish(Object funnelData) {
        logAction(PUBLISH_FUNNEL, "publish", funnelData);
    }

    /** Ends the funnel if it runs and starts it anew. */
    public void reset(Object funnel) {
        endFunnel(funnel);
        startFunnel(funnel);
    }

    public void startEvent(Object funnel) {
        startFunnel(funnel);
    }

    public void startFunnel(Object funnel) {
        this.starts.put(funnel, SystemClock.uptimeMillis());
        this.tags.put(funnel, new ArrayList<>());
        Log.d(TAG, funnel + " start");
    }

    /** Logs action in funnel, starting the funnel first if it was not. */
    public void logAction(Object funnel, Object... action) {
        Long start = this.starts.get(funnel);
        if (start == null) {
            startFunnel(funnel);
            start = this.starts.get(funnel);
        }
        long elapsed = start == null ? 0 : SystemClock.uptimeMillis() - start;
        Log.d(TAG, funnel + " +" + elapsed + "ms " + java.util.Arrays.toString(action) + " " + this.tags.get(funnel));
    }

    /** Logs action in funnel together with a tag saying more about it, such as a count. */
    public void logActionWithTag(Object funnel, Object action, String tag) {
        logAction(funnel, action, tag);
    }

    public void addTag(Object funnel, Object tag) {
        List<Object> funnelTags = this.tags.get(funnel);
        if (funnelTags != null) {
            funnelTags.add(tag);
        }
    }

    /** Starts one instance of funnel, told apart from its other instances by instanceId. */
    public void startFunnel(Object funnel, long instanceId) {
        startFunnel(java.util.Arrays.asList(funnel, instanceId));
    }

    /** Tags one instance of funnel, the one started with the same instanceId. */
    public void addTag(Object funnel, long instanceId, Object tag) {
        addTag(java.util.Arrays.asList(funnel, instanceId), tag);
    }

    public void endFunnel(Object funnel, long instanceId) {
        endFunnel(java.util.Arrays.asList(funnel, instanceId));
    }

    /** Logs action in the instance of funnel started under instanceId, starting it if it was not. */
    public void markEvent(Object funnel, long instanceId, Object action) {
        logAction(java.util.Arrays.asList(funnel, instanceId), action);
    }

    public void endEvent(Object funnel, long instanceId) {
        endFunnel(funnel, instanceId);
    }

    /** Drops the instance of funnel started under instanceId without logging an end. */
    public void cancelEvent(Object funnel, long instanceId) {
        Object key = java.util.Arrays.asList(funnel, instanceId);
        Log.d(TAG, key + " cancel");
        this.starts.remove(key);
        this.tags.remove(key);
    }

    /** The running instance of funnel, told by the time it started; 0 while it does not run. */
    public long getInstanceId(Object funnel) {
        Long start = this.starts.get(funnel);
        return start == null ? 0 : start;
    }

    public void end(Object funnel) {
        endFunnel(funnel);
    }

    public void endFunnel(Object funnel) {
        if (this.starts.containsKey(funnel)) {
            logAction(funnel, "end");
        }
        this.starts.remove(funnel);
        this.tags.remove(funnel);
    }

    public void logEvent(Object funnel, Object... action) {
        logAction(funnel, action);
    }

    public void logStep(Object funnel, Object... action) {
        logAction(funnel, action);
    }

    /** A line of detail on the funnel, such as "key=value". */
    public void logDetail(Object funnel, String detail) {
        appendAction(funnel, detail);
    }

    public void appendAction(Object funnel, Object... action) {
        logAction(funnel, action);
    }

    public void logEventWithTag(Object funnel, Object action, Object tag) {
        logAction(funnel, action, tag);
    }

    public void appendActionWithTag(Object funnel, Object action, Object tag) {
        logAction(funnel, action, tag);
    }

    public void appendActionWithPayload(Object funnel, Object action, Object tag, Object payload) {
        logAction(funnel, action, tag, payload);
    }

    /** Logs action in funnel as it happened at timeMs, for steps written down later than they ran. */
    public void logActionWithPayload(Object funnel, Object action, Object tag, Object payload) {
        appendActionWithPayload(funnel, action, tag, payload);
    }

    public void logEventWithTime(Object funnel, Object action, Object tag, Object payload, long timeMs) {
        if (!this.starts.containsKey(funnel)) {
            startFunnel(funnel);
        }
        Log.d(TAG, funnel + " @" + timeMs + "ms " + java.util.Arrays.toString(new Object[]{action, tag, payload}) + " " + this.tags.get(funnel));
    }

    /** Logs a step of funnel that carries no action. */
    public void logEmpty(Object funnel) {
        logAction(funnel);
    }

    /** Logs a web view's load error in the web error funnel. */
    public void logWebError(String url, int errorCode, String description) {
        logAction("web_error", url, errorCode, description);
    }

    /** Writes out the tags funnel has collected so far, without ending it. */
    public void flush(Object funnel) {
        if (this.starts.containsKey(funnel)) {
            Log.d(TAG, funnel + " flush " + this.tags.get(funnel));
        }
    }

    public void logPoint(Object funnel, Object action) {
        logAction(funnel, action);
    }

    public void logEventWithParams(Object funnel, Object action, Object tag, Object params) {
        logAction(funnel, action, tag, params);
    }

    public void log(Object funnel, Object... action) {
        logAction(funnel, action);
    }

    public void addAnnotation(Object funnel, Object tag) {
        addTag(funnel, tag);
    }

    public void annotate(Object funnel, Object tag) {
        addTag(funnel, tag);
    }

    public void addFunnelTag(Object funnel, Object tag) {
        addTag(funnel, tag);
    }

    public void logStart(Object funnel) {
        startFunnel(funnel);
    }

    public void start(Object funnel) {
        startFunnel(funnel);
    }

    public void logFunnelStart(Object funnel, Object firstAction) {
        startFunnel(funnel);
        logAction(funnel, firstAction);
    }

    public void logFunnelEnd(Object funnel) {
        endFunnel(funnel);
    }

    public void endEvent(Object funnel) {
        endFunnel(funnel);
    }

    public void logAnnotation(Object funnel, String annotation) {
        logAction(funnel, annotation);
    }
}
