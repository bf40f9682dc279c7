/*
 * Holds two logging dependencies, a link text logger and an analytics logger, both resolved from
 * one injector when built through $create.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

public final class CtaLoggingDeps {
    public final AnalyticsLogger4 analyticsLogger;
    public final LinkTextLogger ctaManager;

    private CtaLoggingDeps(InjectorContext injector) {
        this.ctaManager = LinkTextLogger.create(injector);
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    public static final CtaLoggingDeps $create(InjectorContext injector) {
        return new CtaLoggingDeps(injector);
    }
}
