/*
 * Singleton that logs an analytics event describing an outgoing intent. logOutgoingIntent goes on
 * only when a gatekeeper check returns true and the event is sampled. It then parses the intent
 * with IntentParser, adds the JSON text and the caller's package name to the event, and logs it.
 * Parse errors are reported and the event is dropped.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

import javax.inject.Singleton;

import org.json.JSONException;

@Singleton
public final class OutgoingIntentLogger
{
    private static volatile OutgoingIntentLogger instance;
    private ScopeSnapshot intentLogConfig;

    private OutgoingIntentLogger(InjectorContext injectorContext) {
        // Snapshot of the injector, used for every ServiceLocator lookup in logOutgoingIntent.
        this.intentLogConfig = new ScopeSnapshot(3, injectorContext);
    }

    public static final OutgoingIntentLogger getInstance(final InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (OutgoingIntentLogger.class) {
                final ScopeGuard guard = ScopeGuard.enter(instance, injectorContext);
                if (guard != null) {
                    try {
                        final InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new OutgoingIntentLogger(applicationInjector);
                    }
                    finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public final void logOutgoingIntent(final Intent intent, final Context context) {
        if (((GatekeeperStore2)ServiceLocator.getService(0, 49377, intentLogConfig)).getBoolean(386, false)) {
            final AnalyticsEvent3 event = ((AnalyticsEventFactory3)ServiceLocator.getService(1, 33628, intentLogConfig)).newEvent("android_security_fb4a_intent_logging_outgoing");
            final USLEBaseShape0S0000000 key = new USLEBaseShape0S0000000(event, 45);
            // Parsing happens only for sampled events, so unsampled calls skip the JSON work.
            if (key.isSampled()) {
                IntentLogPayload parse = null;
                try {
                    parse = IntentParser.parse(intent, null, null);
                }
                catch (JSONException thrown) {
                    ((ErrorReporter7)ServiceLocator.getService(2, 16967, intentLogConfig)).report("OutgoingIntentLogger", "Error parsing outgoing intent.", thrown);
                }
                // Covers a JSONException that has just been reported as well as a parser result
                // with no payload or no JSON; in each case no event is logged.
                if (parse == null) {
                    return;
                }
                if (parse.json == null) {
                    return;
                }
                key.withString(parse.json.toString(), 194);
                // The package name comes from the passed Context, not from the intent.
                key.withString(context.getPackageName(), 47);
                key.log();
            }
        }
    }
}
