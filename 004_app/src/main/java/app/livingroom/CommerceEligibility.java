package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Which commerce stories open their seller's profile from the story header. */
public final class CommerceEligibility {
    private CommerceEligibility() {
    }

    /** A commerce story, told by its attachments. */
    public static boolean isEligible(GraphQLStory story) {
        return StoryUtil.isCommerce(story);
    }

    /** A commerce story, while the commerce profile is switched on. */
    public static boolean isEligibleForProfile(GraphQLStory story, boolean profileEnabled) {
        return profileEnabled && isEligible(story);
    }
}
