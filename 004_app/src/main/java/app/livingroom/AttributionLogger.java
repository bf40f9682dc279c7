/*
 * Attaches the stored attribution JSON to action logs and sends surface and page actions with it.
 * Every method looks the attribution up again from the store obtained through the ServiceLocator,
 * so each record carries whatever the store holds at call time. A missing attribution simply
 * leaves the key out. logSurfaceAction puts the object id on the record and only attribution in
 * the extras, while logPageAction sets no object id and merges a page_id entry with the
 * attribution instead.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableMap;

public final class AttributionLogger {

    /**
     * Scope handed to ServiceLocator.getService to resolve the attribution store and the analytics
     * logger on each call.
     */
    public ScopeSnapshot injector;

    private AttributionLogger(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
    }

    public static final AttributionLogger create(InjectorContext injectorContext) {
        return new AttributionLogger(injectorContext);
    }

    /**
     * Returns a one-entry map holding the attribution JSON text under attribution_id. When the
     * store has no attribution, it returns ImmutableMap.of().
     */
    public final ImmutableMap getAttributionParams() {
        JsonNode attribution = ((AttributionStore) ServiceLocator.getService(1, 33290, this.injector)).getAttribution();
        // The JSON node is serialized with toString, so the value is text rather than a nested
        // map.
        return attribution != null ? ActionPayloadBuilder.create("attribution_id", attribution.toString()) : ImmutableMap.of();
    }

    /**
     * Returns the input map itself when no attribution exists, and otherwise a new map with the
     * input entries followed by attribution_id. The input must not already hold attribution_id,
     * because the builder's build() rejects a duplicate key.
     */
    public final ImmutableMap withAttribution(ImmutableMap immutableMap) {
        JsonNode attribution = ((AttributionStore) ServiceLocator.getService(1, 33290, this.injector)).getAttribution();
        if (attribution == null) {
            return immutableMap;
        }
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        builder.putAll(immutableMap);
        builder.put("attribution_id", attribution.toString());
        return builder.build();
    }

    public final void logSurfaceAction(String objectId, String surfaceName) {
        GraphQLEventsLoggerActionSurface actionSurface = AnalyticsUtils.toActionSurface(surfaceName);
        AnalyticsUtils analyticsUtils = (AnalyticsUtils) ServiceLocator.getService(0, 17472, this.injector);
        ActionLogBuilder newBuilder = ActionLog.newBuilder();
        newBuilder.setAppId("2475411366075037");
        newBuilder.setVisibility(VisibilityState2.PUBLIC);
        newBuilder.setActionType(GraphQLEventsLoggerActionType.A05);
        newBuilder.setTarget(GraphQLEventsLoggerActionTarget.A1L);
        newBuilder.setSurface(actionSurface);
        newBuilder.setMechanism(GraphQLEventsLoggerActionMechanism.A5I);
        newBuilder.setSecondarySurface(GraphQLEventsLoggerActionSurface.A3H);
        newBuilder.setSecondaryMechanism(GraphQLEventsLoggerActionMechanism.A5I);
        newBuilder.setObjectId(objectId);
        newBuilder.setExtras(getAttributionParams());
        analyticsUtils.logAction(newBuilder.build());
    }

    public final void logPageAction(String pageId, String surfaceName) {
        GraphQLEventsLoggerActionSurface actionSurface = AnalyticsUtils.toActionSurface(surfaceName);
        AnalyticsUtils analyticsUtils = (AnalyticsUtils) ServiceLocator.getService(0, 17472, this.injector);
        ActionLogBuilder newBuilder = ActionLog.newBuilder();
        newBuilder.setAppId("1372943646198210");
        newBuilder.setVisibility(VisibilityState2.PUBLIC);
        newBuilder.setActionType(GraphQLEventsLoggerActionType.A05);
        newBuilder.setTarget(GraphQLEventsLoggerActionTarget.A4F);
        newBuilder.setSurface(actionSurface);
        newBuilder.setMechanism(GraphQLEventsLoggerActionMechanism.A5I);
        newBuilder.setSecondarySurface(GraphQLEventsLoggerActionSurface.A3H);
        newBuilder.setSecondaryMechanism(GraphQLEventsLoggerActionMechanism.A5I);
        // For pageId "123" and a stored attribution, the extras are page_id=123 followed by
        // attribution_id; with no attribution only page_id remains.
        newBuilder.setExtras(withAttribution(ActionPayloadBuilder.create("page_id", pageId)));
        analyticsUtils.logAction(newBuilder.build());
    }
}
