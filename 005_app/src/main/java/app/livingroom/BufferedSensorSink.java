package app.livingroom;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Sensor source holding a list used as an accumulator.
 */
public final class BufferedSensorSink extends BaseSensorSource {
    public final List accumulator;

    public BufferedSensorSink(Context context, SettingsProvider extras) {
        super(context, extras);
        // Unsynchronized list created per instance; concurrent callers must coordinate access
        // themselves.
        this.accumulator = new ArrayList();
    }
}
