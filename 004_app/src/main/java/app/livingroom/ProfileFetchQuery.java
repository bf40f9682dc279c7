package app.livingroom;

/** Tells the server a dating profile was seen on the interested tab; its input is the profile's id. */
public final class ProfileFetchQuery extends GraphQLQuery2 {
    public ProfileFetchQuery() {
        super(null, null, "GemstoneInterestedProfileSeenMutation");
    }
}
