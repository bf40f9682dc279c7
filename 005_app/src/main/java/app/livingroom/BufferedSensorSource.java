/*
 * Sensor source whose only addition to the base source is a public list of entries, empty when the
 * object is built.
 */
package app.livingroom;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Sensor source holding a list of entries.
 */
public final class BufferedSensorSource extends BaseSensorSource {
    public final List entries = new ArrayList();

    public BufferedSensorSource(Context context, SettingsProvider settings) {
        super(context, settings);
    }
}
