package app.livingroom;

import android.os.SystemClock;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Times how long the composer's tray stays visible while logging, paused while the screen is.
 * Its id is also read as the back navigation logger, so it is one too.
 */
public class TrayPerfTracker extends BackNavigationLogger {
    public final TrayMarker trayMarker;
    public final TrayTimer timer = new TrayTimer();

    /** Adds up the time between each start and the stop after it. */
    public static final class TrayTimer {
        private long startedAtMs = -1;
        public long elapsedMs;

        public void start() {
            if (this.startedAtMs < 0) {
                this.startedAtMs = SystemClock.uptimeMillis();
            }
        }

        public void stop() {
            if (this.startedAtMs >= 0) {
                this.elapsedMs += SystemClock.uptimeMillis() - this.startedAtMs;
                this.startedAtMs = -1;
            }
        }
    }
    public boolean trayVisible;
    public boolean loggingStarted;
    public boolean paused;

    public TrayPerfTracker(InjectorContext injectorContext) {
        super(AnalyticsLogger.getInstance(injectorContext));
        this.trayMarker = new TrayMarker(injectorContext);
    }

    /** Ends the tray's marker with the time measured so far. */
    public static void flush(TrayPerfTracker tracker) {
        ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41587, tracker.trayMarker.injector)).markerEnd(27656197, (short) 2);
    }
}
