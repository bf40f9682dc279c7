/*
 * Builds a video_license_query analytics event and, only when it is sampled, fills it with the
 * license result, the query duration, an identifier and device build details before logging it.
 */
package app.livingroom;

import android.os.Build;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;

import javax.inject.Singleton;

@Singleton
public final class LicenseQueryLogger {
    public static volatile LicenseQueryLogger instance;
    private ScopeSnapshot injector;
    public final GraphServiceClient connectionInfo;
    public final Clock4 timeProvider;

    public LicenseQueryLogger(InjectorContext injectorContext, GraphServiceClient graphServiceClient, Clock4 clock4) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.connectionInfo = graphServiceClient;
        this.timeProvider = clock4;
    }

    /**
     * Static, taking the logger as its first argument; the event factory is looked up through that
     * logger's injector on each call.
     */
    public static void logLicenseQuery(LicenseQueryLogger licenseQueryLogger, String identifier, boolean licensed, long duration) {
        AnalyticsEvent3 create = ((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, licenseQueryLogger.injector)).newEvent("video_license_query");
        USLEBaseShape event = new USLEBaseShape(create, 810);
        // Every write and the log call depend on sampling, so an unsampled event is created but
        // never sent.
        if (((AnalyticsEventBuilder) event).isSampled()) {
            ((AnalyticsEventBuilder) event).putBoolean("license_status", licensed);
            // The identifier goes into a numbered field of the structured shape, and the returned
            // shape replaces event for the calls that follow.
            event = event.withString(identifier, 459);
            ((AnalyticsEventBuilder) event).putLong("query_duation", duration);
            ((AnalyticsEventBuilder) event).putString("device_name", Build.DEVICE);
            // Model and manufacturer also go into numbered shape fields, while the device name
            // uses a named key.
            event.withString(Build.MODEL, 236);
            event.withString(Build.MANUFACTURER, 224);
            ((AnalyticsEventBuilder) event).log();
        }
    }
}
