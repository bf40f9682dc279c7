/*
 * Sends a private message-sent action with the target, mechanism, surface and object id from the
 * caller, plus optional extras for a liked page and the message length.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.google.common.collect.ImmutableMap;

public final class LikeLogger {

    /**
     * Created once per LikeLogger and used for every record.
     */
    private final AnalyticsUtils eventLogger;

    public LikeLogger(InjectorContext injectorContext) {
        this.eventLogger = new AnalyticsUtils(injectorContext);
    }

    public final void logMessageSent(GraphQLEventsLoggerActionTarget graphQLEventsLoggerActionTarget, GraphQLEventsLoggerActionMechanism graphQLEventsLoggerActionMechanism, GraphQLEventsLoggerActionSurface graphQLEventsLoggerActionSurface, String objectId, int messageLength, String pageLiked) {
        ActionLogBuilder newBuilder = ActionLog.newBuilder();
        newBuilder.setAppId("1337359863081126");
        newBuilder.setVisibility(VisibilityState2.PRIVATE);
        newBuilder.setActionType(GraphQLEventsLoggerActionType.A05);
        newBuilder.setTarget(graphQLEventsLoggerActionTarget);
        newBuilder.setSurface(graphQLEventsLoggerActionSurface);
        newBuilder.setMechanism(graphQLEventsLoggerActionMechanism);
        newBuilder.setSecondarySurface(GraphQLEventsLoggerActionSurface.A3H);
        newBuilder.setSecondaryMechanism(GraphQLEventsLoggerActionMechanism.A5n);
        newBuilder.setObjectId(objectId);
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        // Each extra is added only when meaningful: page_liked when non-null, and message_length
        // when positive, as decimal text. For messageLength 42 and pageLiked null the extras are
        // just message_length=42; for 0 and null they are an empty map.
        if (pageLiked != null) {
            builder.put("page_liked", pageLiked);
        }
        if (messageLength > 0) {
            builder.put("message_length", String.valueOf(messageLength));
        }
        newBuilder.setExtras(builder.build());
        this.eventLogger.logAction(newBuilder.build());
    }
}
