package app.livingroom;

import com.facebook.graphservice.interfaces.Summary;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The marker of one comment load: the points it passed, its annotations and durations, and the
 * summary of the network result; a cancelled marker takes nothing more.
 */
public final class MarkerAnnotation {
    public final List<String> points = new ArrayList<>();
    public final Map<String, String> annotations = new LinkedHashMap<>();
    public final Map<String, Long> durations = new LinkedHashMap<>();
    public final List<String> tags = new ArrayList<>();
    public Summary summary;
    public boolean changed;
    public boolean cancelled;

    public final void cancel() {
        this.cancelled = true;
    }

    /** Ends the marker as failed, with the reason; it takes nothing more. */
    public final void fail(String reason) {
        if (!this.cancelled) {
            this.annotations.put("fail_reason", reason);
            this.cancelled = true;
        }
    }

    public final void addTag(String tag) {
        if (!this.cancelled) {
            this.tags.add(tag);
        }
    }

    /** Marks a step of the traced work as reached now. */
    public final void step(String name) {
        point(name);
    }

    public final void point(String name) {
        if (!this.cancelled) {
            this.points.add(name);
        }
    }

    public final void annotate(String key, String value) {
        if (!this.cancelled) {
            this.annotations.put(key, value);
        }
    }

    public final void addDuration(String name, long durationMs) {
        if (!this.cancelled) {
            this.durations.put(name, durationMs);
        }
    }

    /** The network result's summary, and whether it changed what the cache showed. */
    public final void addSummary(String name, Summary summary, boolean changed) {
        if (!this.cancelled) {
            this.summary = summary;
            this.changed = changed;
        }
    }
}
