/*
 * Creates QrCodeEvent objects that share one analytics logger. entryPoint and uuid set on the
 * factory are copied into each event built afterwards.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

public final class QrCodeEventFactory {
    public final AnalyticsLogger4 analyticsLogger;
    public String entryPoint;
    public String uuid;

    public QrCodeEventFactory(InjectorContext context) {
        this.analyticsLogger = AnalyticsClientModule.provideAnalyticsLogger(context);
    }

    public final QrCodeEvent createEvent(Integer eventType) {
        return new QrCodeEvent(this, eventType);
    }
}
