package app.livingroom;

/** The query that tells the server the dating interested tab was seen; its input goes under "data". */
public final class InterestTabQuery extends GraphQLQuery2 {
    public InterestTabQuery() {
        super(null, null, "GemstoneInterestedTabSeenQuery");
    }
}
