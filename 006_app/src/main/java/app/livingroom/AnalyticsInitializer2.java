/*
 * Constructing it only fetches the analytics client module from the injector.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

public final class AnalyticsInitializer2 {
    public AnalyticsInitializer2(InjectorContext injectorContext) {
        AnalyticsClientModule.get(injectorContext);
    }
}
