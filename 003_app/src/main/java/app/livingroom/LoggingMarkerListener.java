/*
 * Implements React's marker listener by writing every marker it receives to the debug log under
 * the tag ReactMarker.
 */
package app.livingroom;

import android.util.Log;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

/**
 * Writes each React marker to the log.
 */
public final class LoggingMarkerListener implements ReactMarker.MarkerListener {
    public InjectorContext injector;

    public static volatile LoggingMarkerListener instance;

    @Override
    public final void logMarker(ReactMarkerConstants name, String tag, int instanceKey) {
        // Logs the marker's enum name alone, or the name, a space and the tag when a tag is given;
        // instanceKey is not logged.
        Log.d("ReactMarker", tag != null ? name.name() + " " + tag : name.name());
    }

    public LoggingMarkerListener() {
    }

    public LoggingMarkerListener(InjectorContext injector) {
        this.injector = injector;
    }
}
