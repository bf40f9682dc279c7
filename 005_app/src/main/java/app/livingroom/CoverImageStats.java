package app.livingroom;

import com.google.common.collect.ImmutableMap;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What one video's player rendered: its cover image, surfaces, subtitles and layout, gathered by
 * the plugins while it plays and logged to check the rendering. Values are kept as text.
 */
public class CoverImageStats {
    public final Map metricsByKey = new ConcurrentHashMap();
    public final Map metricsByName = new ConcurrentHashMap();
    public final Map metrics = new ConcurrentHashMap();
    public final Map markers = new ConcurrentHashMap();
    public final Map timingStats = new ConcurrentHashMap();
    public final Map sizeMetrics = new ConcurrentHashMap();
    public final Map logFields = new ConcurrentHashMap();
    public final Map extras = new ConcurrentHashMap();
    public final Map visibilityFields = new ConcurrentHashMap();
    public final Map subtitleMetrics = new ConcurrentHashMap();
    public final Map validationData = new ConcurrentHashMap();
    public final Map layoutData = new ConcurrentHashMap();
    public ImmutableMap videoProperties = ImmutableMap.of();
    public ImmutableMap playbackProperties = ImmutableMap.of();
    public final AtomicBoolean isVisible = new AtomicBoolean();
    public final AtomicBoolean mountedVisible = new AtomicBoolean();
    public final AtomicBoolean visibleOnHide = new AtomicBoolean();
    public final AtomicBoolean visibleOnDelayedLog = new AtomicBoolean();
    public final AtomicBoolean delayedLogScheduled = new AtomicBoolean();
    public final AtomicBoolean missingAdBreak = new AtomicBoolean();
    public final AtomicBoolean subtitleLoaded = new AtomicBoolean();
    /** Set once the start of play may be timed for this entry. */
    public final AtomicBoolean startTimeTracked = new AtomicBoolean();
    public String storyCacheId;
    public String cacheId;
    public String containerDescription;
    public String viewDescription;

    public static String toMetricValue(int value) {
        return Integer.toString(value);
    }

    public static String toMetricValue(boolean value) {
        return Boolean.toString(value);
    }

    public static String toStringValue(int value) {
        return Integer.toString(value);
    }

    public static String toStringValue(boolean value) {
        return Boolean.toString(value);
    }

    /** Two decimals, the same in every locale. */
    public static String format(float value) {
        return String.format(Locale.US, "%.2f", value);
    }

    public static String format(long value) {
        return Long.toString(value);
    }
}
