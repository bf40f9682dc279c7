package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedback;

/** Dates feedback read from the cache by the age of the response it was stored from. */
public final class FeedbackAgeHelper {
    private FeedbackAgeHelper() {
    }

    /** The feedback was fetched cachedResponseAge ms ago: its fetch time is set to then. */
    public static void applyCacheAge(GraphQLFeedback feedback, long cachedResponseAge) {
        feedback.setCachedValue(FeedUnit.FETCH_TIME_KEY, Long.valueOf(System.currentTimeMillis() - cachedResponseAge));
    }
}
