/*
 * Cancels a performance marker by annotating it with a reason, then ending it with a fixed action
 * code.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class QuickPerfMarkerUtil {
    public static void cancelMarker(QuickPerformanceLogger qpl, int marker, String cancelReason) {
        qpl.markerAnnotate(marker, "cancel", cancelReason);
        qpl.markerEnd(marker, (short) 4);
    }
}
