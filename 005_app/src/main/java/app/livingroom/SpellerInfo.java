/*
 * Speller details for a query, plus static getters that accept any PrivacyOptionSource and choose
 * where to read each value. A SpellerInfo returns its own fields, and a ContextSpellerInfo falls
 * back to its search context. Any other source is cast to a GraphQL model and read by field id.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLGraphSearchSpellerConfidence;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SpellerInfo implements PrivacyOptionSource {
    public final GraphQLGraphSearchSpellerConfidence confidence;
    public final String correctedQuery;
    public final String correctedTitle;
    public final String query;

    public SpellerInfo(String query, String correctedQuery, String correctedTitle, GraphQLGraphSearchSpellerConfidence confidence) {
        this.query = query;
        this.correctedQuery = correctedQuery;
        this.correctedTitle = correctedTitle;
        this.confidence = confidence;
    }

    /**
     * A context wrapper always reports NONE, which SpellerResultsBuilder treats as having no
     * speller.
     */
    public static GraphQLGraphSearchSpellerConfidence getConfidence(PrivacyOptionSource privacyOptionSource) {
        if (privacyOptionSource instanceof SpellerInfo) {
            return ((SpellerInfo) privacyOptionSource).confidence;
        } else if (privacyOptionSource instanceof ContextSpellerInfo) {
            return GraphQLGraphSearchSpellerConfidence.NONE;
        } else {
            // A source of neither known type must be a GSTModelShape1S0000000, or the cast throws.
            // A missing confidence reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
            return (GraphQLGraphSearchSpellerConfidence) ((GSTModelShape1S0000000) privacyOptionSource).getEnumValue(-1046410956, GraphQLGraphSearchSpellerConfidence.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        }
    }

    public static String getCorrectedTitle(PrivacyOptionSource privacyOptionSource) {
        if (privacyOptionSource instanceof SpellerInfo) {
            return ((SpellerInfo) privacyOptionSource).correctedTitle;
        } else if (privacyOptionSource instanceof ContextSpellerInfo) {
            // For a context wrapper, the context's vertical is returned as the title.
            return ((ContextSpellerInfo) privacyOptionSource).context.vertical;
        } else {
            return ((GSTModelShape1S0000000) privacyOptionSource).getStringValue(860328041);
        }
    }

    /**
     * The index i is used only in the model case; the other two cases ignore it.
     */
    public static String getCorrectedQuery(PrivacyOptionSource privacyOptionSource, int i) {
        if (privacyOptionSource instanceof SpellerInfo) {
            return ((SpellerInfo) privacyOptionSource).correctedQuery;
        } else if (privacyOptionSource instanceof ContextSpellerInfo) {
            return ((ContextSpellerInfo) privacyOptionSource).context.query;
        } else {
            return ((GSTModelShape1S0000000) privacyOptionSource).getStringField(i);
        }
    }
}
