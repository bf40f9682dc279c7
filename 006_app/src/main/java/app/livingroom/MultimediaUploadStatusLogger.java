package app.livingroom;

import android.os.SystemClock;

/**
 * Logs the course of the multimedia upload running now (binding 17943): its start, the markers it
 * passes, with the time since its start, and the attempts it gives up. cancelRequested, once set,
 * ends the retries of its publish.
 */
public final class MultimediaUploadStatusLogger {
    private static final String TAG = "MultimediaUploadStatus";

    public volatile boolean cancelRequested;
    private volatile long beginTime = -1L;

    public MultimediaUploadStatusLogger(InjectorLike injector) {
    }

    public final void begin() {
        this.cancelRequested = false;
        this.beginTime = SystemClock.uptimeMillis();
    }

    /** Whether an upload has begun to be logged. */
    public final boolean isLoggingReady() {
        return this.beginTime >= 0;
    }

    public final void logMarker(String marker) {
        Logger2.d(TAG, marker + " at " + (SystemClock.uptimeMillis() - this.beginTime) + " ms");
    }

    public final void logCancel(String reason) {
        Logger2.d(TAG, reason);
    }
}
