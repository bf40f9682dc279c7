package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class FriendsCenterAnalytics {
    public static ContextScopedInjection cachedInstance;
    /**
     * One id per instance, so every event logged through the same instance shares it.
     */
    public final String sessionId = UuidGenerator.generate().toString();
    public final AnalyticsEventFactory3 analyticsLogger;

    public FriendsCenterAnalytics(InjectorContext injectorContext) {
        this.analyticsLogger = AnalyticsClientModule.provideEventFactory(injectorContext);
    }
}
