package app.livingroom;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Sensor context — holds the detection controller and the subscriptions
 * used by SensorController when collection starts.
 */
public final class SensorContext extends BaseSensorSource {
    /** Set by SensorController when collection starts */
    public BotDetectionController3 session;

    /** Subscriptions keyed by collection mode code */
    public final Map sensorRules;

    public final SettingsProvider config;

    public SensorContext(Context context, SettingsProvider config) {
        super(context, config);
        this.config = config;
        // Keys are Integer mode codes and values SensorSubscription. SensorController.start skips
        // null values and codes it has no case for.
        this.sensorRules = new HashMap();
    }
}
