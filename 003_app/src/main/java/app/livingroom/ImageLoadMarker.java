package app.livingroom;

import android.os.SystemClock;

/**
 * Marks an image request as one whose load is logged, with the time the request was made.
 */
public final class ImageLoadMarker {
    public final long requestedAtMs = SystemClock.uptimeMillis();
}
