package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

import javax.inject.Singleton;

/**
 * Logs the runtime permission experience as one funnel: begun with the request's experience
 * params, one impression per permission and dialog state, ended when the outcome arrives.
 */
@Singleton
public final class ImpressionLogger {
    public static final String FLOW_ID = "runtime_permissions";
    private static volatile ImpressionLogger sInstance;

    public final FunnelLogger flowLogger;
    public ExperienceParams currentParams;

    private ImpressionLogger(InjectorLike injector) {
        this.flowLogger = FunnelLoggerImpl.A01(injector);
    }

    public static ImpressionLogger getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (ImpressionLogger.class) {
                ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        sInstance = new ImpressionLogger(injector.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    /** Starts the funnel for a new request; an experience still open is ended first. */
    public final void beginExperience(ExperienceParams params) {
        if (this.currentParams != null) {
            this.flowLogger.endFunnel(FLOW_ID);
        }
        this.currentParams = params;
        this.flowLogger.startFunnel(FLOW_ID);
        this.flowLogger.addTag(FLOW_ID, params.entryPoint);
    }

    /** Logs that the dialog in state was shown for permission, with the experience's params. */
    public final void logImpression(Integer state, String permission, String source) {
        ExperienceParams params = this.currentParams;
        this.flowLogger.logEventWithParams(FLOW_ID, state, permission + ":" + source, params == null ? null : params.params.params);
    }
}
