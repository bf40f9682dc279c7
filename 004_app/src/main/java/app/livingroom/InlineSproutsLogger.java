/*
 * Builds composer analytics events for inline sprouts and sends feature-update events through an
 * AnalyticsLogger obtained per injector context. Static helpers stamp each event with the module
 * and uuid fields, then add state, counts, the ranker request id, and JSON-encoded visibilities
 * and ordering. getInstance hands out one logger per context scope under a class-wide lock.
 * Callers that build an initial-state event log it themselves through analyticsLogger.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.graphql.enums.GraphQLExtensibleSproutsSurfaceItemType;
import com.facebook.inject.ContextScoped;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Map;

@ContextScoped
public final class InlineSproutsLogger {
    private static ContextScopedInjection scopedInstance;
    public final AnalyticsLogger analyticsLogger;

    private InlineSproutsLogger(InjectorContext injector) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
        ScopeBootstrap.enterScope(injector);
    }

    /**
     * Both event builders in this class start here, so the module and uuid fields are present on
     * every event it produces.
     */
    public static AnalyticsEvent createBaseRequest(String event, String uuid) {
        AnalyticsEvent evt = new AnalyticsEvent(event);
        evt.addString("pigeon_reserved_keyword_module", "composer");
        evt.addString("pigeon_reserved_keyword_uuid", uuid);
        return evt;
    }

    /**
     * A null visibility map or typename list leaves its field out instead of logging an empty one.
     * composer_type is added only for share composers, and sprout_surface is always the undirected
     * feed composer value, whatever the caller passes.
     */
    public static AnalyticsEvent createInitialStateRequest(String uuid, String state, int totalSproutsCount, Map<String, Boolean> proposedSproutsVisibilities, List<String> orderedTypenames, String requestId, boolean isShareComposer) {
        AnalyticsEvent event = createBaseRequest("inline_sprouts_initial_state", uuid);
        event.addString("state", state);
        event.addInt("total_sprouts_count", totalSproutsCount);
        event.addString("ranker_request_id", requestId);
        if (proposedSproutsVisibilities != null) {
            event.addJson("sprouts_visibilities", toJsonObject(proposedSproutsVisibilities));
        }
        if (orderedTypenames != null) {
            event.addJson("ordered_sprouts", toJsonArray(orderedTypenames));
        }
        if (isShareComposer) {
            event.addString("composer_type", "share");
        }
        event.addString("sprout_surface", GraphQLExtensibleSproutsSurfaceItemType.UNDIRECTED_FEED_COMPOSER.name());
        return event;
    }

    public static final InlineSproutsLogger getInstance(InjectorContext injector) {
        InlineSproutsLogger instance;
        synchronized (InlineSproutsLogger.class) {
            // obtain reuses the holder when one exists. Only when enter reports that this scope
            // still needs a logger is one built with the scope-aware injector and stored in value;
            // otherwise the stored logger is returned. release in the finally block runs even if
            // the constructor throws.
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);
            try {
                if (scopedInstance.enter(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) scopedInstance.getScopeAwareInjector();
                    InlineSproutsLogger loggerInstance = new InlineSproutsLogger(scopedInjector);
                    scopedInstance.value = loggerInstance;
                }
                ContextScopedInjection contextScopedInjection = scopedInstance;
                instance = (InlineSproutsLogger) contextScopedInjection.value;
            } finally {
                scopedInstance.release();
            }
        }
        return instance;
    }

    public static JsonNode toJsonArray(List<String> typenames) {
        ArrayNode array = new ArrayNode(JsonNodeFactory.instance);
        for (String type : typenames) {
            array.add(type);
        }
        return array;
    }

    /**
     * Entries are written in the map's iteration order, so a LinkedHashMap keeps the caller's
     * order in the JSON; keys cannot repeat because they come from a Map.
     */
    public static JsonNode toJsonObject(Map<String, Boolean> visibilities) {
        ObjectNode rootNode = new ObjectNode(JsonNodeFactory.instance);
        for (Map.Entry<String, Boolean> entry : visibilities.entrySet()) {
            rootNode.put(entry.getKey(), entry.getValue());
        }
        return rootNode;
    }

    public final void logFeatureUpdate(String uuid, String featureType, String requestId) {
        AnalyticsEvent event = createBaseRequest("composer_feature_update", uuid);
        event.addString("feature_type", featureType);
        event.addString("ranker_request_id", requestId);
        this.analyticsLogger.log(event);
    }
}
