package app.livingroom;

/**
 * What every survey query is sent with: a survey is answered once, so it is always read from the
 * network and never kept in the cache.
 */
public final class SurveyRequestDefaults {
    private SurveyRequestDefaults() {
    }

    public static void applyDefaults(GraphQLQuery2 query) {
        query.refreshNetwork = true;
        query.cacheable = false;
    }
}
