package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;

/**
 * Logs the actions of the event creation screens, one record for each action, under the logging
 * app id that the screen passes. One instance serves each context scope.
 */
public final class EventActionLogger2 {
    public static ContextScopedInjection sInstanceCache;

    public final AnalyticsUtils logger;

    public EventActionLogger2(InjectorContext injectorContext) {
        this.logger = new AnalyticsUtils(injectorContext);
    }

    public final void logAction(GraphQLEventsLoggerActionType actionType, String appId) {
        ActionLogBuilder builder = ActionLog.newBuilder();
        builder.setAppId(appId);
        builder.setVisibility(VisibilityState2.PUBLIC);
        builder.setActionType(actionType);
        this.logger.logAction(builder.build());
    }
}
