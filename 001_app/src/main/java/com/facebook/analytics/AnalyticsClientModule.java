package com.facebook.analytics;

import app.livingroom.AnalyticsLogger;
import app.livingroom.EventLogger;
import app.livingroom.InjectorLike;
import app.livingroom.UploadClient;

/**
 * Binds the app's analytics client: the one analytics logger, which also makes the events. Its
 * callers hold it under the logger or event-factory type they use.
 */
public final class AnalyticsClientModule {
    /** Locks that guard the building of the module's singletons, and the singletons built. */
    public static final Object A00 = new Object();
    public static final Object A01 = new Object();
    public static final Object A02 = new Object();
    public static Object A04;
    public static Object A05;
    public static Object A07;
    /** The analytics upload client, once AnalyticsModule has built it. */
    public static volatile UploadClient sUploadClient;

    private AnalyticsClientModule() {
    }

    public static <T> T A00(InjectorLike injector) {
        return (T) AnalyticsLogger.getInstance(injector);
    }

    public static <T> T A01(InjectorLike injector) {
        return A00(injector);
    }

    public static <T> T A02(InjectorLike injector) {
        return A00(injector);
    }

    public static <T> T get(InjectorLike injector) {
        return A00(injector);
    }

    public static <T> T getInstance(InjectorLike injector) {
        return A00(injector);
    }

    public static <T> T getAnalyticsLogger(InjectorLike injector) {
        return A00(injector);
    }

    public static <T> T provideAnalyticsLogger(InjectorLike injector) {
        return A00(injector);
    }

    public static <T> T getLogger(InjectorLike injector) {
        return A00(injector);
    }

    public static <T> T getAnalyticsClient(InjectorLike injector) {
        return A00(injector);
    }

    public static <T> T getAnalyticsEventFactory(InjectorLike injector) {
        return A00(injector);
    }

    public static <T> T getEventFactory(InjectorLike injector) {
        return A00(injector);
    }

    public static <T> T provideEventFactory(InjectorLike injector) {
        return A00(injector);
    }

    /** The event logger the image and funnel loggers write to. */
    public static EventLogger getEventLogger(InjectorLike injector) {
        return EventLogger.getInstance(injector);
    }
}
