/*
 * Configures a GraphQL subscription request with fixed ids and names, and adds a check that
 * accepts only a fixed set of story types.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ImportantFeedStorySubscription extends GraphQLSubscriptionRequest {
    public ImportantFeedStorySubscription() {
        super(GSTModelShape1S0000000.class, -42982554, 4251984742L, false, true, 0,
                "ImportantFeedStorySubV2", "important_feed_story_create_subscribe", "data",
                false, 4251984742L);
    }

    public final boolean matchesStoryType(final String storyType) {
        // Matches on the hash code alone, so three specific hash values return true and any other
        // string returns false; a null storyType throws NullPointerException.
        switch (storyType.hashCode()) {
            case -338181066:
            case 109250890:
            case 1735518709:
                return true;
            default:
                return false;
        }
    }
}
