package app.livingroom;

import android.os.SystemClock;

import java.util.Map;

/**
 * Times how long a surface has been shown, from start to the payload taken for logging.
 */
public final class SurfaceTimer {
    public long startTime;

    public void start() {
        this.startTime = SystemClock.elapsedRealtime();
    }

    public Map<String, Object> getDurationPayload(String surface) {
        return new DurationSurfaceMap(this, SystemClock.elapsedRealtime(), surface);
    }
}
