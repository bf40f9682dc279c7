package app.livingroom;

/** Tells a feed query that the app can show channel units. */
public final class FeedChannelEligibility {
    public static void inject(GraphQLQuery2 query) {
        query.setBoolean("is_channel_eligible", true);
    }

    private FeedChannelEligibility() {
    }
}
