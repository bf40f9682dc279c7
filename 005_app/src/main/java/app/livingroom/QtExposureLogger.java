package app.livingroom;

import com.google.common.base.Optional;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

/**
 * Logs which translated (QT) string resources were shown: each exposure becomes a
 * qt_string_exposure event with the resource's tag, or its position in the QT table when it has no
 * tag, its type, the text shown and the time. Exposures are logged off the calling thread.
 */
@Singleton
public final class QtExposureLogger {
    private static volatile QtExposureLogger instance;
    public final Clock clock;
    private final AnalyticsLogger eventLogger;
    private final Executor executor;

    private QtExposureLogger(InjectorContext injectorContext) {
        this.clock = Clock.SYSTEM;
        this.eventLogger = AnalyticsLogger.getInstance(injectorContext);
        this.executor = ExecutorProvider.get(injectorContext);
    }

    public static final QtExposureLogger getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (QtExposureLogger.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injectorContext);
                if (guard != null) {
                    try {
                        instance = new QtExposureLogger(injectorContext.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public final void logExposure(String tag, int type, ExposureBundle bundle) {
        this.executor.execute(new ExposureLogTask(this, tag, type, bundle));
    }

    public final void logExposure(int position, int type, ExposureBundle bundle) {
        this.executor.execute(new ExposureLogIndexedTask(this, position, type, bundle));
    }

    public static void log(QtExposureLogger logger, int position, String tag, int type, Optional variant,
            ExposureBundle params, long timestamp) {
        AnalyticsEvent event = logger.eventLogger.newEvent("qt_string_exposure", false);
        if (tag != null) {
            event.put("tag", tag);
        } else {
            event.put("position", position);
        }
        event.put("type", type);
        if (variant.isPresent()) {
            event.put("variant", variant.get());
        }
        if (params != null) {
            event.put("text", params.getStringValue());
        }
        event.put("timestamp", timestamp);
        logger.eventLogger.logEvent(event);
    }
}
