/*
 * Bundles the current user id, a GraphServiceClient and an analytics event factory. All three are
 * resolved once from the injector in the constructor and are exposed as final fields.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

public final class NuxAnalyticsHolder {
    public final String userId;
    public final GraphServiceClient graphServiceClient;
    public final AnalyticsEventFactory3 analyticsEventFactory;

    public NuxAnalyticsHolder(InjectorLike injectorLike) {
        this.userId = UserIdProvider.provideUserId(injectorLike);
        this.graphServiceClient = GraphServiceClient.getInstance(injectorLike);
        this.analyticsEventFactory = AnalyticsClientModule.getAnalyticsEventFactory(injectorLike);
    }
}
