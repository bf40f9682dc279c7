package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The composer's launch performance (binding 8475): logLaunch starts the launch markers, which the
 * model builder and the composer's views then point, annotate and end on the shared logger.
 */
public final class ComposerLogger4 {
    /** Whole launch, from the launch call to the composer's first draw. */
    public static final int LAUNCH_MARKER = 917549;
    /** Launch call to first draw, without the points. */
    public static final int LAUNCH_TO_DRAW_MARKER = 917521;

    private static volatile ComposerLogger4 sInstance;

    public final QuickPerformanceLogger markers;
    public final QuickPerformanceLogger performanceLogger;
    public final StageTracker stageTracker;

    public ComposerLogger4(QuickPerformanceLogger performanceLogger) {
        this.markers = performanceLogger;
        this.performanceLogger = performanceLogger;
        this.stageTracker = new StageTracker(performanceLogger);
    }

    public static ComposerLogger4 getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ComposerLogger4.class) {
                if (sInstance == null) {
                    sInstance = new ComposerLogger4(QuickPerformanceLoggerModule.getInstance(injector));
                }
            }
        }
        return sInstance;
    }

    /** A new launch drops the markers and stages that an earlier, unfinished launch left. */
    public final void logLaunch() {
        this.performanceLogger.markerCancel(LAUNCH_MARKER);
        this.performanceLogger.markerCancel(LAUNCH_TO_DRAW_MARKER);
        this.stageTracker.reset();
        this.performanceLogger.markerStart(LAUNCH_MARKER);
        this.performanceLogger.markerStart(LAUNCH_TO_DRAW_MARKER);
        this.stageTracker.markStage("LAUNCH");
    }

    /** A user action that closes the composer, as a point on the launch marker. */
    public final void markAction(String action) {
        this.performanceLogger.markerPoint(LAUNCH_MARKER, action);
    }

    /** A named point on the launch marker. */
    public final void markPoint(String name) {
        this.performanceLogger.markerPoint(LAUNCH_MARKER, name);
    }

    /** A named point on the launch marker, with a value. */
    public final void markPointWithExtra(String name, String extra) {
        this.performanceLogger.markerPoint(LAUNCH_MARKER, name, extra);
    }

    /** The stages a launch has reached, in order, with the logger's time for each. */
    public static final class StageTracker {
        private final QuickPerformanceLogger clock;
        private final Map<String, Long> stages = new LinkedHashMap<>();

        StageTracker(QuickPerformanceLogger clock) {
            this.clock = clock;
        }

        public final synchronized void markStage(String stage) {
            if (!this.stages.containsKey(stage)) {
                this.stages.put(stage, this.clock.currentMonotonicTimestamp());
            }
        }

        public final synchronized Map<String, Long> getStages() {
            return new LinkedHashMap<>(this.stages);
        }

        final synchronized void reset() {
            this.stages.clear();
        }
    }
}
