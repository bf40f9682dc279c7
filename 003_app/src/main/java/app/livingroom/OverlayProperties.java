package app.livingroom;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The overlay state of one map view: the properties its session is annotated with, the timing
 * markers opened and closed around its work, and whether its pins need to be drawn again.
 */
public final class OverlayProperties {
    public final View view;
    public final Map<String, String> properties = new LinkedHashMap<>();
    public final Map<Integer, Long> openMarkers = new HashMap<>();
    public final Map<Integer, Long> markerDurations = new HashMap<>();
    public boolean needsRefresh;
    public boolean needsRedraw;

    public OverlayProperties(View view) {
        this.view = view;
    }

    public final void setProperty(String key, String value) {
        this.properties.put(key, value);
    }

    public final void markerStart(int markerId) {
        this.openMarkers.put(markerId, SystemClock.uptimeMillis());
    }

    /** Records how long the marker was open; a marker never started is ignored. */
    public final void markerEnd(int markerId) {
        Long start = this.openMarkers.remove(markerId);
        if (start != null) {
            this.markerDurations.put(markerId, SystemClock.uptimeMillis() - start);
        }
    }

    /** Redraws the map view once when either flag was raised, and lowers both. */
    public static void refresh(OverlayProperties overlayProperties) {
        if (overlayProperties.needsRefresh || overlayProperties.needsRedraw) {
            overlayProperties.needsRefresh = false;
            overlayProperties.needsRedraw = false;
            overlayProperties.view.postInvalidate();
        }
    }
}
