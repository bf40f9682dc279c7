/*
 * Sets the in_channel_eligibility_experiment flag to false, either on a GraphQlQueryParamSet
 * through A00 or directly on a GraphQLQuery2 with setBoolean.
 */
package app.livingroom;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class ChannelEligibilityParams {
    public static void addParams(GraphQlQueryParamSet params) {
        params.A00("in_channel_eligibility_experiment", false);
    }

    /** The same parameter, set on the query itself. */
    public static void addChannelEligibilityParam(GraphQLQuery2 query) {
        query.setBoolean("in_channel_eligibility_experiment", false);
    }
}
