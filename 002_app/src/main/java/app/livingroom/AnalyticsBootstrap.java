/*
 * Runs the analytics client module's setup against the given injector each time this singleton is
 * constructed.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

import javax.inject.Singleton;

@Singleton
public final class AnalyticsBootstrap {
    public static volatile AnalyticsBootstrap instance;

    public AnalyticsBootstrap(InjectorLike injectorLike) {
        AnalyticsClientModule.A00(injectorLike);
    }
}
