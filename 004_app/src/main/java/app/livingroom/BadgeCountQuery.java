package app.livingroom;

/**
 * Passes on a dating profile; when fetch_interested_badge_count is set the answer carries the new
 * count of the interested tab's badge.
 */
public final class BadgeCountQuery extends GraphQLQuery2 {
    public BadgeCountQuery() {
        super(null, null, "GemstonePassProfileMutation");
    }
}
