package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The feed loader's performance trace: every point and annotation goes to each marker sink that
 * was added, in the order they were added. Sinks may be added while others log.
 */
public final class PerfTracker implements MarkerSink {
    private final CopyOnWriteArrayList<MarkerSink> listeners = new CopyOnWriteArrayList<>();
    /** The marker of a screen's load, started through markerFactory; null until then. */
    public PerfTracker marker;
    /** Starts the markers of a screen's loads; their points go to this tracker's sinks. */
    public final PerfTracker markerFactory = this;

    /** The points marked since the last tear-down, in order. */
    public final List<String> markers = new CopyOnWriteArrayList<>();
    /** The numbers of the first stories sent to the UI after a reset, and the load they report to. */
    public final MarkerConfig markerConfig = new MarkerConfig();
    public final ScopeSnapshot injector;
    /** Runs each time a load is reported; null for none. */
    private Runnable callback;

    public PerfTracker() {
        this.injector = null;
    }

    public PerfTracker(InjectorContext injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }

    public final void setCallback(Runnable callback) {
        this.callback = callback;
    }

    /**
     * Reports the first stories sent to the UI to the pending load's marker, ends that marker and
     * clears it, then runs the callback.
     */
    public static void reportLoad(PerfTracker tracker) {
        MarkerConfig config = tracker.markerConfig;
        if (config.pendingLoad instanceof PerfTracker) {
            PerfTracker load = (PerfTracker) config.pendingLoad;
            load.annotateString("crf_first_load_fetch_cause", config.fetchCause);
            load.annotateInt("crf_first_load_stories_sent_num", config.storiesSentCount);
            load.annotateInt("crf_first_load_network_stories_sent_num", config.networkStoriesSent);
            load.end();
        }
        config.pendingLoad = null;
        config.endTime = config.startTime;
        Runnable reportCallback = tracker.callback;
        if (reportCallback != null) {
            reportCallback.run();
        }
    }

    /** A sink added twice still gets each point once. */
    public final void addListener(MarkerSink sink) {
        if (sink != null) {
            this.listeners.addIfAbsent(sink);
        }
    }

    /** A marker of the load with this id, whose points and end go to this tracker's sinks. */
    public final PerfTracker start(int markerId) {
        PerfTracker started = new PerfTracker();
        started.listeners.addAll(this.listeners);
        started.annotateInt("marker_id", markerId);
        return started;
    }

    /** Ends the marker's load. */
    public final void end() {
        point("end");
    }

    public final void markPoint(String name) {
        markers.add(name);
        point(name);
    }

    /**
     * Logs the start of a head load: its cause, whether stories had been loaded before, and the
     * product the feed loads for.
     */
    public static void logLoadStart(PerfTracker tracker, FetchCause reason, boolean hasLoadedState, String productId) {
        tracker.annotateString("crf_head_load_fetch_cause", String.valueOf(reason));
        tracker.annotateString("crf_head_load_has_loaded_state", String.valueOf(hasLoadedState));
        tracker.annotateString("crf_head_load_product_id", productId);
    }

    /**
     * Logs how a storage insert ended: "success" without an error message, the message otherwise,
     * with the feed types written and the number of stories.
     */
    public final void reportResult(String errorMessage, String feedTypes, int storiesCount) {
        annotateString("crf_storage_insert_result", errorMessage == null ? "success" : errorMessage);
        annotateString("crf_storage_insert_feed_types", feedTypes);
        annotateInt("crf_storage_insert_stories_num", storiesCount);
    }

    @Override
    public final void configure(MarkerConfig config) {
        for (MarkerSink sink : this.listeners) {
            sink.configure(config);
        }
    }

    @Override
    public final void annotateInt(String key, int value) {
        for (MarkerSink sink : this.listeners) {
            sink.annotateInt(key, value);
        }
    }

    @Override
    public final void annotateLong(String key, long value) {
        for (MarkerSink sink : this.listeners) {
            sink.annotateLong(key, value);
        }
    }

    @Override
    public final void annotateString(String key, String value) {
        for (MarkerSink sink : this.listeners) {
            sink.annotateString(key, value);
        }
    }

    @Override
    public final void point(String name) {
        for (MarkerSink sink : this.listeners) {
            sink.point(name);
        }
    }

    /** On while any sink's marker is on. */
    @Override
    public final boolean isOn() {
        for (MarkerSink sink : this.listeners) {
            if (sink.isOn()) {
                return true;
            }
        }
        return false;
    }
}
