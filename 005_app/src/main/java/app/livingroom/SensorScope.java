package app.livingroom;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The sensors of one bot-detection run: the context they read from, the sensor context whose
 * session registers them, and the sink whose entries are torn down at shutdown. Each poll stamps
 * a visibility signal for the risk level it is polled at, and the payload given with it.
 */
public class SensorScope {
    public final Context context;
    public final SensorContext sensorContext;
    public final BufferedSensorSource sink;
    public final List signals = Collections.synchronizedList(new ArrayList());
    public BotSamplingLevel samplingLevel = BotSamplingLevel.DEFAULT;

    public SensorScope(Context context, SettingsProvider config) {
        this.context = context;
        this.sensorContext = new SensorContext(context, config);
        this.sink = new BufferedSensorSource(context, config);
        this.sink.entries.add(this.sensorContext);
    }

    /**
     * Polls nothing for an unsupported risk level. payload may be null.
     */
    public final synchronized void poll(Integer visibilityState, BotRiskLevel riskLevel, String payload, BotSamplingLevel samplingLevel) {
        if (riskLevel == null || !RiskUtils.isSupported(riskLevel)) {
            return;
        }
        this.samplingLevel = samplingLevel;
        this.signals.add(this.sensorContext.createIntegerSignal(visibilityState));
        if (payload != null) {
            this.signals.add(this.sensorContext.createStringSignal(payload));
        }
    }
}
