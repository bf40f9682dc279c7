/*
 * Builds a two-entry map: "duration" is currentTime minus the timer's startTime, and "surface" is
 * the given surface name, or "unknown" when it is null.
 */
package app.livingroom;

import java.util.HashMap;

public final class DurationSurfaceMap extends HashMap<String, Object> {
    public final SurfaceTimer this$0;
    public final long val$currentTime;
    public final String val$surface;

    public DurationSurfaceMap(SurfaceTimer this$0, long currentTime, String surface) {
        super();
        this.this$0 = this$0;
        this.val$currentTime = currentTime;
        this.val$surface = surface;
        // For example, a startTime of 1000 and a currentTime of 1500 store a duration of 500,
        // autoboxed as a Long.
        put("duration", currentTime - this$0.startTime);
        put("surface", val$surface != null ? val$surface : "unknown");
    }
}
