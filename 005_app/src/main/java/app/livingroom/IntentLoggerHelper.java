/*
 * Logs which activity received an intent, with a JSON description of that intent, as an
 * "android_incoming_intent" analytics event that is sent only when the event builder allows it.
 */
package app.livingroom;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Logs the intents activities are started with, as the intent log payload parses them.
 */
public final class IntentLoggerHelper {
    public final ScopeSnapshot injector;

    public IntentLoggerHelper(InjectorLike injector) {
        this.injector = new ScopeSnapshot(5, injector);
    }

    public static void logIntent(IntentLoggerHelper helper, JSONObject json, Activity activity) {
        AnalyticsEventBuilder event = new AnalyticsEventBuilder(((AnalyticsEventFactory3) ServiceLocator.getService(1, 33628, helper.injector)).newEvent("android_incoming_intent"));
        // When shouldLog is false, no fields are set and nothing is sent.
        if (event.shouldLog()) {
            event.putString("activity", activity.getClass().getName());
            // A null json still sends the event, with a null intent field.
            event.putString("intent", json == null ? null : json.toString());
            event.log();
        }
    }
}
