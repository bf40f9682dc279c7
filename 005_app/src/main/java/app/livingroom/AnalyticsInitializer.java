/*
 * Keeps a shared singleton whose only construction work is asking the analytics client module for
 * a logger from the given injector context.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

import javax.inject.Singleton;

@Singleton
public final class AnalyticsInitializer {
    public static volatile AnalyticsInitializer instance;

    public AnalyticsInitializer(
            InjectorContext injectorContext) {
        AnalyticsClientModule.getLogger(injectorContext);
    }
}
