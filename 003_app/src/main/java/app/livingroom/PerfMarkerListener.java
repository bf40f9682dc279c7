package app.livingroom;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Turns the React bridge's markers into trace sections: a *_START marker opens a section named
 * after it, with the number of instance managers built before it, and the matching *_END closes
 * it. Other markers are marked as single events.
 */
public final class PerfMarkerListener implements ReactMarker.MarkerListener {
    public InjectorContext injector;

    public static volatile PerfMarkerListener instance;

    private static final long TRACE_TAG = 8192L;
    private static final String START_SUFFIX = "_START";
    private static final String END_SUFFIX = "_END";
    public final AtomicLong instanceCount = new AtomicLong();
    /** The route of the React screen last created. */
    public volatile String route;

    @Override
    public final void logMarker(ReactMarkerConstants name, String tag, int instanceKey) {
        String marker = name.name();
        if (marker.endsWith(START_SUFFIX)) {
            PerfMarker.beginSection(TRACE_TAG, describe(marker.substring(0, marker.length() - START_SUFFIX.length()), tag));
        } else if (marker.endsWith(END_SUFFIX)) {
            PerfMarker.endSection(TRACE_TAG);
        } else {
            PerfMarker.markEvent(TRACE_TAG, describe(marker, tag));
        }
    }

    private String describe(String marker, String tag) {
        StringBuilder name = new StringBuilder(marker);
        if (tag != null) {
            name.append(':').append(tag);
        }
        return name.append('#').append(this.instanceCount.get()).toString();
    }

    public PerfMarkerListener() {
    }

    public PerfMarkerListener(InjectorContext injector) {
        this.injector = injector;
    }
}
