/*
 * Decides whether media and the current viewer context qualify, using config flags from
 * MobileConfigProvider, the viewer context store and a FacecastEligibility check, all built from
 * the injector.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

public final class MediaEligibilityChecker {
    public final GatekeeperStore gatekeepers;
    private final FacecastEligibility pageContextCache;
    private final ViewerContextProvider2 pageContextStore;

    public MediaEligibilityChecker(InjectorContext injector) {
        this.gatekeepers = MobileConfigProvider.create(injector);
        this.pageContextCache = new FacecastEligibility(injector);
        this.pageContextStore = ViewerContextProvider2.getInstance(injector);
    }

    /** A live broadcast has no fixed end, so no time left to play is asked of it. */
    public final boolean isEligible(GraphQLMedia media) {
        return media != null && media.isLiveBroadcast();
    }

    public static final MediaEligibilityChecker create(InjectorContext injector) {
        return new MediaEligibilityChecker(injector);
    }

    /**
     * Returns false if the ineligibility check gives a reason for the viewer's page-context flag.
     * Otherwise the first config flag decides, and a page context must also pass a second flag,
     * combined with the non-short-circuit &. Example: page context, no reason, first flag true and
     * second flag false gives false; the same flags for a non-page context give true.
     */
    public final boolean isPageContextEligible() {
        boolean mIsPageContext = this.pageContextStore.getViewerContext().mIsPageContext;
        boolean eligible;
        if (this.pageContextCache.getIneligibilityReason(mIsPageContext) == null) {
            eligible = ((ExperimentConfig3) this.gatekeepers).getBoolean(284588829315368L);
        } else {
            eligible = false;
        }
        // Page contexts need an additional flag; both flags are always read
        return mIsPageContext ? eligible & ((ExperimentConfig3) this.gatekeepers).getBoolean(2306127598043205931L) : eligible;
    }

    public final boolean isEnabled() {
        // Reads its own flag with ConfigDefaults.DEFAULT options, separately from the two flags
        // used for the page-context check.
        return ((ExperimentConfig3) this.gatekeepers).getBooleanWithOptions(284588829249831L, ConfigDefaults.DEFAULT);
    }
}
