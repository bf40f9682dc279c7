/*
 * Context-scoped wrapper that pairs the funnel logger with the camera-roll funnel event and a
 * started flag. getInstance follows the same obtain, enter, create, release sequence under the
 * class lock, so callers that get the same instance also share the sessionStarted flag that gates
 * startFunnel.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.inject.ContextScoped;

import java.util.concurrent.atomic.AtomicBoolean;

@ContextScoped
public final class FunnelLogger2 {
    private static ContextScopedInjection instance;

    public final FunnelLogger logger;

    public static final AnalyticsEvent4 EVENT = AnalyticsEvent5.CAMERA_ROLL_UNIT;

    /**
     * Starts false, and onUnitVisible flips it once to start the funnel.
     */
    public final AtomicBoolean sessionStarted = new AtomicBoolean(false);

    private FunnelLogger2(InjectorContext injectorContext) {
        this.logger = FunnelLoggerImpl.A01(injectorContext);
    }

    public static final FunnelLogger2 getInstance(InjectorContext c) {
        synchronized (FunnelLogger2.class) {
            instance = ContextScopedInjection.obtain(instance);
            try {
                if (instance.enter(c)) {
                    InjectorContext scopeInjector =
                            (InjectorContext) instance.getScopeAwareInjector();
                    instance.value = new FunnelLogger2(scopeInjector);
                }
                return (FunnelLogger2) instance.value;
            } finally {
                instance.release();
            }
        }
    }
}
