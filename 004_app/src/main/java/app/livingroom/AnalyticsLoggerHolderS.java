/*
 * Context-scoped holder that fetches the analytics logger from AnalyticsClientModule when
 * constructed and exposes it through a final public field.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class AnalyticsLoggerHolderS {

    public static ContextScopedInjection scopeRegistry;

    public final AnalyticsLogger4 analyticsLogger;

    public AnalyticsLoggerHolderS(final InjectorContext context) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(context);
    }
}
