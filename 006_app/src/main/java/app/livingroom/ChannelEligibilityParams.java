package app.livingroom;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class ChannelEligibilityParams {
    /**
     * Always sends false and adds no other parameter.
     */
    public static void addParams(GraphQlQueryParamSet params) {
        params.A00("in_channel_eligibility_experiment", false);
    }
}
