/*
 * Immutable bundle of services shared by the streamers, built once and read through
 * getDependencies. Nothing is checked here, so each user decides how to handle null. The logger
 * and perf logger are null-checked where they are used, a null session holder makes
 * isSessionActive return false, and the executor is called directly.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.ExecutorService;

public final class StreamerDependencies {
    public final Handler mainHandler;
    public final StreamTracker tracker;
    public final StreamErrorReporter logger;
    public final Clock clock;
    public final StreamerSettings settings;
    public final QuickPerformanceLogger perfLogger;
    public final BroadcastRequest telemetry;
    public final ExecutorService executor;
    public final SessionHolder sessionHolder;
    public final BatteryInfo reporter;

    public StreamerDependencies(
            Handler mainHandler,
            StreamTracker tracker,
            StreamErrorReporter logger,
            Clock clock,
            StreamerSettings settings,
            QuickPerformanceLogger perfLogger,
            BroadcastRequest telemetry,
            ExecutorService executor,
            SessionHolder sessionHolder,
            BatteryInfo reporter) {
        this.mainHandler = mainHandler;
        this.tracker = tracker;
        this.logger = logger;
        this.clock = clock;
        this.settings = settings;
        this.perfLogger = perfLogger;
        this.telemetry = telemetry;
        this.executor = executor;
        this.sessionHolder = sessionHolder;
        this.reporter = reporter;
    }
}
