/*
 * Immutable record of one results module shown for a search, with two ways to export it. logTo
 * writes every field, starting with the embedded query snapshot, onto a structured analytics
 * event. fillPayload puts a smaller subset, with nulls left out, into a PayloadMap that
 * SearchUnitPayloadLogger keeps by key. Both methods only read the fields.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLGraphSearchResultRole;
import com.facebook.graphql.enums.GraphQLGraphSearchSpellerConfidence;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.ArrayList;
import java.util.Iterator;

public final class ResultsModuleLogData {
    /**
     * Both export methods call name() on it, so it must be set.
     */
    private final GraphQLGraphSearchResultRole role;
    /**
     * Boxed, and logTo unboxes it, so it must be non-null by the time logTo runs.
     */
    private final Integer itemCount;
    private final String subtype;
    private final boolean highConfidence;
    private final QueryLogData queryData;
    private final String resultType;
    private final String semantic;
    /**
     * Kept as a JSON array: logTo turns it into a list of strings, while fillPayload stores the
     * array as it is.
     */
    private final ArrayNode entityIds;
    private final String moduleType;
    private final GraphQLGraphSearchSpellerConfidence spellerConfidence;
    private final String correctedTitle;
    private final String correctedFunction;

    public ResultsModuleLogData(GraphQLGraphSearchResultRole role, Integer itemCount, String subtype, boolean highConfidence, QueryLogData queryData, String resultType, String semantic, ArrayNode entityIds, String moduleType, GraphQLGraphSearchSpellerConfidence spellerConfidence, String correctedTitle, String correctedFunction) {
        this.role = role;
        this.itemCount = itemCount;
        this.subtype = subtype;
        this.highConfidence = highConfidence;
        this.queryData = queryData;
        this.resultType = resultType;
        this.semantic = semantic;
        this.entityIds = entityIds;
        this.moduleType = moduleType;
        this.spellerConfidence = spellerConfidence;
        this.correctedTitle = correctedTitle;
        this.correctedFunction = correctedFunction;
    }

    public final void logTo(USLEBaseShape0S0000000 event) {
        ArrayList list;
        // Query fields go onto the event first, ahead of the module's own fields.
        this.queryData.logTo(event);
        ArrayNode arrayNode = this.entityIds;
        // Each element is converted with asText, so a numeric id 123 becomes "123"; a null array
        // gives a null list.
        if (arrayNode != null) {
            ArrayList arrayList = new ArrayList();
            Iterator it = arrayNode.iterator();
            while (it.hasNext()) {
                arrayList.add(((JsonNode) it.next()).asText());
            }
            list = arrayList;
        } else {
            list = null;
        }
        event.withString(this.role.name(), 354);
        AnalyticsEventBuilder analyticsEventBuilder = event;
        // The count is written as decimal text; for example 5 becomes "5".
        analyticsEventBuilder.putString("items_count", Integer.toString(this.itemCount.intValue()));
        analyticsEventBuilder.putString("results_module_subtype", this.subtype);
        analyticsEventBuilder.putString("results_module_result_type", this.resultType);
        analyticsEventBuilder.putString("results_module_semantic", this.semantic);
        analyticsEventBuilder.putStringList("entity_ids", list);
        analyticsEventBuilder.putString("results_module_type", this.moduleType);
        GraphQLGraphSearchSpellerConfidence confidence = this.spellerConfidence;
        // A missing confidence is written as null rather than as an enum name.
        String name = confidence != null ? confidence.name() : null;
        String str = "speller_confidence";
        AnalyticsEventBuilder eventBuilder = analyticsEventBuilder;
        eventBuilder.putString(str, name);
        eventBuilder.putString("corrected_query_title", this.correctedTitle);
        eventBuilder.putString("corrected_query_function", this.correctedFunction);
        // Written only when true, and then as "1"; for a false value the key is absent, not "0".
        if (this.highConfidence) {
            eventBuilder.putString("is_high_confidence_result", "1");
        }
    }

    /**
     * Copies only non-null values, so keys whose value is null stay out of the map. The "query"
     * key gets the normalized query, not the raw query.
     */
    public final void fillPayload(PayloadMap analyticsEventBuilder) {
        String str = this.queryData.normalizedQuery;
        if (str != null) {
            analyticsEventBuilder.values.put("query", (Object) str);
        }
        String queryFunction = this.queryData.queryFunction;
        if (queryFunction != null) {
            analyticsEventBuilder.values.put("query_function", (Object) queryFunction);
        }
        str = this.role.name();
        if (str != null) {
            analyticsEventBuilder.values.put("results_module_role", (Object) str);
        }
        String moduleSubtype = this.subtype;
        if (moduleSubtype != null) {
            analyticsEventBuilder.values.put("results_module_subtype", (Object) moduleSubtype);
        }
        String moduleResultType = this.resultType;
        if (moduleResultType != null) {
            analyticsEventBuilder.values.put("results_module_result_type", (Object) moduleResultType);
        }
        ArrayNode arrayNode = this.entityIds;
        if (arrayNode != null) {
            analyticsEventBuilder.values.put("entity_ids", (Object) arrayNode);
        }
        // Unlike logTo, the flag is stored here as the integer 1, not the string "1".
        if (this.highConfidence) {
            analyticsEventBuilder.values.put("is_high_confidence_result", (Object) 1);
        }
    }
}
