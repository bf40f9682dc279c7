package app.livingroom;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the cross-platform analytics library logs through: the analytics client, the counter
 * logger and the structure sampling rates.
 */
public final class AnalyticsHost {
    public final InjectorContext injector;
    public final AnalyticsLoggerRegistry loggerRegistry;
    public final CounterLogger counterLogger;
    public final SamplingRateStore samplingConfig = new SamplingRateStore();

    public AnalyticsHost(InjectorContext injector) {
        this.injector = injector;
        this.loggerRegistry = AnalyticsModule.getAnalyticsClient(injector);
        this.counterLogger = CounterLogger.getInstance(injector);
    }

    /**
     * Puts the values of a JSON object of extras on the event. Extras that are not a JSON object
     * go on the event whole, as its extra.
     */
    public static void addExtras(String extraData, AnalyticsEventBuilder event) {
        try {
            JSONObject extras = new JSONObject(extraData);
            Iterator<String> keys = extras.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                event.put(key, extras.get(key));
            }
        } catch (JSONException e) {
            event.setExtra(extraData);
        }
    }
}
