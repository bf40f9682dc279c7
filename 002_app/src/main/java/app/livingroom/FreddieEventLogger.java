/*
 * Builds a structured analytics event on the fb_messaging_events stream for one Freddie action in
 * a thread, and can also send it. create wraps the injector context in a scope snapshot, and
 * buildEvent uses that snapshot to get the event factory and a feature gate. buildEvent returns
 * null when the event is not sampled. logEvent only logs a non-null result, so callers of
 * buildEvent must check for null themselves.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Locale;

public final class FreddieEventLogger {
    private ScopeSnapshot provider;

    private FreddieEventLogger(InjectorContext injectorContext) {
        this.provider = new ScopeSnapshot(2, injectorContext);
    }

    public static final FreddieEventLogger create(InjectorContext injectorContext) {
        return new FreddieEventLogger(injectorContext);
    }

    public static void logEvent(FreddieEventLogger freddieEventLogger, FreddieLoggerParams loggerParams, String str) {
        AnalyticsEventBuilder event = FreddieEventLogger.buildEvent(freddieEventLogger, loggerParams, str);
        if (event != null) {
            event.log();
        }
    }

    public static USLEBaseShape buildEvent(FreddieEventLogger freddieEventLogger, FreddieLoggerParams loggerParams, String str) {
        AnalyticsEvent3 newEvent = ((AnalyticsEventFactory3) ServiceLocator.get(0, 33628, freddieEventLogger.provider)).newEvent("fb_messaging_events");
        USLEBaseShape uSLEBaseShape = new USLEBaseShape(newEvent, 273);
        // Unsampled events return here before loggerParams or the thread key are read.
        if (!uSLEBaseShape.isSampled()) {
            return null;
        }
        ThreadKey threadKey = loggerParams.getThreadKey();
        USLEBaseShape withString = uSLEBaseShape.withString(str, 1);
        // The product type is sent twice: lowercased under a named key here, and unchanged in a
        // numbered slot below.
        withString.putString("product_type", loggerParams.getProductType().toLowerCase(Locale.US));
        withString.withString(loggerParams.getEntryPointTag().value, 123);
        withString.withString(String.valueOf(loggerParams.getLoggerId()), 191);
        withString.withString(loggerParams.getProductType(), 246);
        withString.putString("messenger_thread_fbid", String.valueOf(threadKey.getMessengerThreadFbid()));
        withString.putLong("other_user_fbid", threadKey.otherUserFbid);
        withString.putBoolean("is_canonical", threadKey.isCanonical());
        // is_messenger_installed records the feature gate's state at the moment the event is
        // built.
        withString.putBoolean("is_messenger_installed", ((FeatureGate13) ServiceLocator.get(1, 25815, freddieEventLogger.provider)).isEnabled());
        return withString;
    }
}
