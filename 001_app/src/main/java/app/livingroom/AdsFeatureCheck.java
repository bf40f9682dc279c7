package app.livingroom;

/**
 * Story tray settings: the injector their gatekeepers are read through, and whether ads run in
 * the stories viewer. No ads are served here, so the ads feature and its loading cards stay off.
 */
public final class AdsFeatureCheck {
    private static volatile AdsFeatureCheck instance;

    public final InjectorContext gatekeeper;

    public AdsFeatureCheck(InjectorContext gatekeeper) {
        this.gatekeeper = gatekeeper;
    }

    public static final AdsFeatureCheck getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (AdsFeatureCheck.class) {
                if (instance == null) {
                    instance = new AdsFeatureCheck(injectorContext);
                }
            }
        }
        return instance;
    }

    public final boolean isEnabled() {
        return false;
    }

    public final boolean isLoadingCardEnabled() {
        return isEnabled();
    }

    public final boolean isCardLevelPaginationEnabled() {
        return isEnabled();
    }

    public final boolean isPaginableCardsFirstEnabled() {
        return isEnabled();
    }

    public final boolean isLightweightEnabled() {
        return isEnabled();
    }

    // Whether story queries ask for the ads' reply info.
    public final boolean shouldFetchStoryReplyInfo() {
        return isEnabled();
    }

    // Whether a reply to a story ad seen from the entry point opens in the messenger app instead of
    // the thread view composer.
    public final boolean isEnabledFor(String entryPoint) {
        return isEnabled();
    }

    // Whether the story viewer reads the tray's prefetched buckets rather than the cached tray result.
    public final boolean usePrefetchedData() {
        return isEnabled();
    }
}
