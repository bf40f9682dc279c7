/*
 * Collector that keeps the context so SensorListProvider can fetch the sensor manager on each
 * collection and store it here.
 */
package app.livingroom;

import android.content.Context;
import android.hardware.SensorManager;

public final class SensorCollector extends SignalCollector {
    public final Context context;
    public SensorManager sensorManager;

    public SensorCollector(Context context, SettingsProvider settingsProvider) {
        super(context, settingsProvider);
        this.context = context;
    }
}
