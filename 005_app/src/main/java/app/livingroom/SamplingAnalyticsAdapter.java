/*
 * Adapter that serves XAnalyticsAdapter calls with the host's logger registry, sampling provider,
 * sampling config and counter logger. Events are built, given FORCED visibility flags, given
 * parsed extras when present, and logged. Counters go to the "core_counters" category. flush and
 * cleanup do nothing.
 */
package app.livingroom;

import com.facebook.xanalytics.XAnalyticsAdapter;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SamplingAnalyticsAdapter implements XAnalyticsAdapter {
    public final AnalyticsHost analytics;

    public SamplingAnalyticsAdapter(AnalyticsHost analyticsHost) {
        this.analytics = analyticsHost;
    }

    @Override
    public final void logEvent(String marker, String extraData, String unusedExtra1, boolean isRandomlySampled, double unusedValue3) {
        AnalyticsEventBuilder event = this.analytics.loggerRegistry.newEventBuilder(marker, false, VisibilityState2.DEFAULT, isRandomlySampled);
        if (event.isEnabled()) {
            // Adds the FORCED visibility flags to those already set rather than replacing them.
            event.flags |= VisibilityFlags.flagsFor(VisibilityState2.FORCED);
            if (extraData != null) {
                AnalyticsHost.addExtras(extraData, event);
            }
            event.log();
        }
    }

    @Override
    public final void flush() {
    }

    @Override
    public final boolean shouldLog(String marker) {
        // The marker is ignored; the answer comes from the current sampling decision alone.
        return ((SamplingProvider) ServiceLocator.getService(0, 33823, analytics.injector)).get().isSampled();
    }

    @Override
    public final String getStructureSamplingConfig(String key) {
        // Builds JSON from flat config entries whose names start with key. An exact match goes
        // under "*", one extra level becomes an object with "*", and deeper levels nest. For key
        // "ev" and {"ev":10,"ev:a":5,"ev:b:c":2}, the result is {"*":10,"a":{"*":5},"b":{"c":2}}.
        // A name like "evx:a" is skipped because the prefix includes the colon.
        String value;
        Map<String, Integer> rawConfig = analytics.samplingConfig.getAll();
        try {
            JSONObject result = new JSONObject();
            for (Map.Entry<String, Integer> entry : rawConfig.entrySet()) {
                if (entry.getKey().equals(key)) {
                    result.put("*", entry.getValue().intValue());
                } else if (entry.getKey().startsWith(StringUtil2.concat(key, ":"))) {
                    int intValue = entry.getValue();
                    String remainingKey = entry.getKey().substring(key.length() + 1);
                    if (!remainingKey.contains(":")) {
                        if (result.optJSONObject(remainingKey) == null) {
                            result.put(remainingKey, new JSONObject());
                        }
                        result.optJSONObject(remainingKey).put("*", intValue);
                    } else {
                        // nested keys separated by ':' become nested JSON objects
                        String[] parts = remainingKey.split(":");
                        JSONObject current = result;
                        int i = 0;
                        // Walks every part but the last, creating missing objects. Because put
                        // returns the same object, optJSONObject is what moves current into the
                        // child. A part that already holds a plain number is not an object, so it
                        // is replaced by a new one.
                        while (i < parts.length - 1) {
                            if (current.optJSONObject(parts[i]) == null) {
                                current = current.put(parts[i], new JSONObject());
                            }
                            current = current.optJSONObject(parts[i]);
                            i++;
                        }
                        current.put(parts[parts.length - 1], intValue);
                    }
                }
            }
            // An empty result and any JSONException both give the empty string.
            value = result.length() == 0 ? "" : result.toString();
        } catch (JSONException e) {
            value = "";
        }
        return value;
    }

    @Override
    public final void logCounter(String counterName, double value) {
        // The double is cast to long, so 2.9 is logged as 2.
        this.analytics.counterLogger.addCounter(counterName, (long) value, "core_counters");
    }

    @Override
    public final void logEventBypassSampling(String marker, String extraData) {
        AnalyticsLoggerRegistry loggerRegistry = this.analytics.loggerRegistry;
        SamplingDecision samplingDecision = ((SamplingProvider) ServiceLocator.getService(0, 33823, this.analytics.injector)).get();
        // Unlike logEvent, this builds the event directly and attaches the current sampling
        // decision. The event is logged whatever isEnabled returns.
        AnalyticsEventBuilder event = AnalyticsLoggerRegistry.create(loggerRegistry, null, marker, VisibilityState2.DEFAULT, false);
        event.isEnabled();
        AnalyticsLoggerRegistry.attachDecision(event, samplingDecision);
        event.flags |= VisibilityFlags.flagsFor(VisibilityState2.FORCED);
        if (extraData != null) {
            AnalyticsHost.addExtras(extraData, event);
        }
        event.log();
    }

    @Override
    public final void cleanup() {
    }
}
