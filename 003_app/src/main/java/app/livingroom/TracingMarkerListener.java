package app.livingroom;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

/**
 * Marks each React marker as an event in the trace.
 */
public final class TracingMarkerListener implements ReactMarker.MarkerListener {
    public static volatile TracingMarkerListener instance;

    @Override
    public final void logMarker(ReactMarkerConstants name, String tag, int instanceKey) {
        PerfMarker.markEvent(8192L, tag != null ? name.name() + ":" + tag : name.name());
    }
}
