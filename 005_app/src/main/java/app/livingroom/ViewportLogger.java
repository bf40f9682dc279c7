/*
 * logEntry, logDuration and logNodeStage each end in writeEntry, which appends the entry to
 * pendingEntries under that list's own lock and, when debug logging is on for the tag, prints its
 * kind, surface and duration. logDuration makes kind-3 entries from a feed unit. logNodeStage
 * makes kind-4 entries that carry only tracking codes and a stage.
 */
package app.livingroom;

import android.util.Log;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStorySet;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes the viewport events of feed units: impressions, how long a unit or story set stayed in
 * view, and the stages an impression passes. The written entries are kept in order until sent.
 */
public class ViewportLogger {
    private static final String TAG = "ViewportLogger";

    public final InjectorLike scope;
    public final Clock4 clock;
    public final List<ViewportLogEntry> pendingEntries = new ArrayList<>();

    public ViewportLogger(InjectorLike scope, Clock4 clock) {
        this.scope = scope;
        this.clock = clock;
    }

    /**
     * Each call builds a new logger with its own empty list; nothing is cached or shared between
     * calls.
     */
    public static ViewportLogger getInstance(InjectorLike injector) {
        return new ViewportLogger(injector, ClockProvider.get(injector));
    }

    public static void writeEntry(ViewportLogger logger, ViewportLogEntry entry) {
        // Locking the list itself lets any thread append; code that reads or drains pendingEntries
        // needs the same lock to see a consistent list.
        synchronized (logger.pendingEntries) {
            logger.pendingEntries.add(entry);
        }
        // The check skips building the message string when debug logging for this tag is off.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "vpv type=" + entry.type + " surface=" + entry.surfaceName + " duration=" + entry.durationMs);
        }
    }

    public static void writeSetEntry(ViewportLogger logger, ViewportLogEntry entry, GraphQLStorySet storySet, long durationMs, String surfaceName, String viewportId) {
        entry.durationMs = durationMs;
        entry.surfaceName = surfaceName;
        entry.viewportId = viewportId;
    }

    public final void logEntry(ViewportLogEntry entry, String surfaceName, String viewportId) {
        // A null surface or viewport id keeps whatever the entry already holds, so callers can
        // pass null to leave a field alone.
        if (surfaceName != null) {
            entry.surfaceName = surfaceName;
        }
        if (viewportId != null) {
            entry.viewportId = viewportId;
        }
        writeEntry(this, entry);
    }

    public final void logDuration(FeedProps props, FeedUnit unit, long durationMs, String surfaceName, String viewportId) {
        // The tracking codes are read from the unit now, at the time the duration is logged.
        ViewportLogEntry entry = new ViewportLogEntry(3, unit, FeedTrackingCodes.getTrackingCodes(unit));
        entry.durationMs = durationMs;
        entry.surfaceName = surfaceName;
        entry.viewportId = viewportId;
        writeEntry(this, entry);
    }

    /** Notes the stage an impression of the tracked unit reached, 100 to 400. */
    public final void logNodeStage(ArrayNode trackingCodes, int stage) {
        // No unit is set, so this entry is known only by its tracking codes.
        ViewportLogEntry entry = new ViewportLogEntry(4, null, trackingCodes);
        entry.stage = stage;
        writeEntry(this, entry);
    }
}
