/*
 * Builds and sends a tap action record through its own AnalyticsUtils instance, which is created
 * once per ActionLogger from the injector context. Each logTap call starts a fresh builder and
 * fills in the fixed app id, public visibility, action type, surface and secondary fields. Only
 * the object id, target and primary mechanism come from the caller, and the built record is logged
 * at once.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;

public final class ActionLogger {

    private final AnalyticsUtils eventLogger;

    public ActionLogger(InjectorContext injectorContext) {
        this.eventLogger = new AnalyticsUtils(injectorContext);
    }

    public static final ActionLogger create(InjectorContext injectorContext) {
        return new ActionLogger(injectorContext);
    }

    /**
     * Nothing is cached between calls, so two taps produce two independent records, and no extras
     * map is set here.
     */
    public final void logTap(String objectId, GraphQLEventsLoggerActionTarget graphQLEventsLoggerActionTarget, GraphQLEventsLoggerActionMechanism graphQLEventsLoggerActionMechanism) {
        AnalyticsUtils analyticsUtils = this.eventLogger;
        ActionLogBuilder newBuilder = ActionLog.newBuilder();
        newBuilder.setAppId("697922960663134");
        newBuilder.setVisibility(VisibilityState2.PUBLIC);
        newBuilder.setActionType(GraphQLEventsLoggerActionType.A05);
        newBuilder.setTarget(graphQLEventsLoggerActionTarget);
        newBuilder.setSurface(GraphQLEventsLoggerActionSurface.A0N);
        newBuilder.setMechanism(graphQLEventsLoggerActionMechanism);
        newBuilder.setSecondaryMechanism(GraphQLEventsLoggerActionMechanism.A5n);
        newBuilder.setSecondarySurface(GraphQLEventsLoggerActionSurface.A3H);
        newBuilder.setObjectId(objectId);
        analyticsUtils.logAction(newBuilder.build());
    }
}
