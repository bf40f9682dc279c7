package app.livingroom;

import android.os.Handler;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Times the start of story videos. While stories are being watched ({@link #active}), a video
 * start's marker is left open and ended later on the handler.
 */
public final class StoriesTracker {
    /** Whether stories are being watched; the stories viewer sets it. */
    public static volatile boolean active;
    public final QuickPerformanceLogger logger;
    public final Handler handler;

    public StoriesTracker(QuickPerformanceLogger logger, Handler handler) {
        this.logger = logger;
        this.handler = handler;
    }

    public static boolean isActive() {
        return active;
    }
}
