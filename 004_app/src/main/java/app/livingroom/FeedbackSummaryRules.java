package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** When a feed story shows its UFI feedback summary. */
public final class FeedbackSummaryRules {
    private FeedbackSummaryRules() {
    }

    /**
     * The summary shows when the story's footer is allowed; with the flyout footer it shows only
     * where the visual poll feedback design is on, as the flyout then carries the other counts.
     */
    public static boolean isSupported(GraphQLStory story, boolean visualPollFeedbackDesignEnabled, boolean useUfiFlyoutFooter, boolean footerAllowed) {
        return story != null && footerAllowed && (!useUfiFlyoutFooter || visualPollFeedbackDesignEnabled);
    }
}
