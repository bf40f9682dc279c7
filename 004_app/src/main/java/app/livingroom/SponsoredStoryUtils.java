package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Which stories the delights prompt and survey may show on, by whether they are ads. */
public final class SponsoredStoryUtils {
    private SponsoredStoryUtils() {
    }

    /** Whether the story runs as an ad. */
    public static boolean isSponsoredEligible(GraphQLStory story) {
        return FeedItemUtils.isSponsored(story);
    }

    /** Whether the delights prompt may show on the story: it is on and the story is no ad. */
    public static boolean isPromptEligible(GraphQLStory story, FeatureGatekeeper featureGatekeeper) {
        return featureGatekeeper.isDelightsPromptEnabled() && !isSponsoredEligible(story);
    }
}
