/*
 * Builds a named GraphQL query with profile_id, profile_type, entry_point and locale variables. It
 * wraps the query in a fetch request that asks the network first.
 */
package app.livingroom;

import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

/** The dating profile query: the profile of one person, in the viewer's locale. */
public final class GemstoneProfileQueryFactory {
    public static FetchPolicyBuilder create(String profileId, String profileType, GemstoneLoggingData loggingData,
            LocaleProvider localeProvider, ExperimentConfig3 experimentConfig) {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "GemstoneProfileQuery");
        query.putString("profile_id", profileId);
        query.putString("profile_type", profileType);
        // Without logging data, entry_point is passed as null.
        query.putString("entry_point", loggingData == null ? null : loggingData.entryPoint);
        query.putString("locale", localeProvider.getLocaleTag());
        return FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST);
    }
}
