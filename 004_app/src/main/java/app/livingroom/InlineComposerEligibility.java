package app.livingroom;

/** Whether a story may show the inline comment composer under it. */
public final class InlineComposerEligibility {
    private InlineComposerEligibility() {
    }

    /** A real, unsponsored story with feedback, with no reason it can't take comments. */
    public static boolean isEligible(FeedProps props, VideoAdPolicy videoAdPolicy, IneligibilityReasons ineligibilityReasons, FeedCommentCache commentCache,
            FeatureFlagReaderM featureFlags, ComposerGatekeeperHolder composerGatekeepers) {
        return props != null && ineligibilityReasons.isEligible(props.value) && !ineligibilityReasons.isIneligible(props);
    }
}
