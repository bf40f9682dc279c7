/*
 * Derives a viewer surface from a launch config's source string, then uses that surface to decide
 * ad eligibility and which bucket source to read. getSurface is the single mapping both decisions
 * build on, so changing it changes ad eligibility and source selection together. Services are
 * looked up through a scope snapshot taken at construction.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryViewerSessionEntrypoint;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;

public final class StoryViewerSurfaceResolver implements AdEligibilityChecker {
    private ScopeSnapshot injector;

    private StoryViewerSurfaceResolver(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(3, injectorContext);
    }

    public static final StoryViewerSurfaceResolver create(InjectorContext injectorContext) {
        return new StoryViewerSurfaceResolver(injectorContext);
    }

    public final Integer getSurface(StoryBucketLaunchConfig launchConfig) {
        // The launch source must be non-null, since equals is called on it directly.
        String launchSource = launchConfig.A0H;
        // The string-table source maps to IN_FEED when its gatekeeper is on, and to STORY_TRAY
        // otherwise. It is tested before the switch because switch labels must be constants.
        if (launchSource.equals(StringTable.$const$string(104))) {
            if (((GatekeeperStore) ServiceLocator.getService(0, 41425,
                    ((StoryTrayFlagGate) ServiceLocator.getService(0, 26106, this.injector)).injector))
                    .isEnabled(285894498326269L)) {
                return VisibilityState2.IN_FEED;
            }
            return VisibilityState2.STORY_TRAY;
        }
        switch (launchSource) {
            case "archive":
                return VisibilityState2.ARCHIVE;
            case "combined_viewer":
            case "story_tray":
                return VisibilityState2.STORY_TRAY;
            case "dating_home":
            case "in_feed":
                return VisibilityState2.IN_FEED;
            case "jewel_notification":
            case "push_notification":
                // Notification launches whose A0A is 13 map to ARCHIVE, and all others map to
                // PUSH_NOTIFICATION.
                if (launchConfig.A0A.intValue() != 13) {
                    return VisibilityState2.PUSH_NOTIFICATION;
                }
                return VisibilityState2.ARCHIVE;
            case "profile_highlights_non_self":
            case "profile_highlights_self":
                return VisibilityState2.PROFILE_HIGHLIGHTS;
        }
        // Any source not listed falls through to OTHER.
        return VisibilityState2.OTHER;
    }

    public final boolean isAdsEligible(StoryBucketLaunchConfig launchConfig) {
        // Ads need the feature check on and a STORY_TRAY surface. That surface covers
        // "combined_viewer", "story_tray", and the string-table source when its gatekeeper is off.
        if (((AdsFeatureCheck) ServiceLocator.getService(2, 49301, this.injector)).isEnabled()
                && getSurface(launchConfig) == VisibilityState2.STORY_TRAY) {
            StoryLoadTrace surveyHolder = ((StoryViewerSession) ServiceLocator.getService(1, 9516, this.injector))
                    .surveyHolder;
            // With no session holder ads are allowed; otherwise the holder's tracking flag
            // decides.
            return surveyHolder == null || surveyHolder.isTrackingEnabled();
        }
        return false;
    }

    /** The entry point is the launch's surface, which isAdsEligible reads from the launch config. */
    @Override
    public final boolean isEntryPointEligibleForAds(StoryBucketLaunchConfig launchConfig, GraphQLStoryViewerSessionEntrypoint entrypoint) {
        return isAdsEligible(launchConfig);
    }

    /**
     * Which bucket source a launch reads: 0 the archive, 1 a source built from a launch request, 2
     * highlights, 3 notifications, 4 the default source, 5 the story tray.
     */
    public final int getBucketSourceType(StoryBucketLaunchConfig launchConfig) {
        Integer surface = getSurface(launchConfig);
        // Surfaces are compared by reference; this holds because getSurface returns the shared
        // VisibilityState2 constants.
        if (surface == VisibilityState2.ARCHIVE) {
            return 0;
        }
        if (surface == VisibilityState2.IN_FEED) {
            return 1;
        }
        if (surface == VisibilityState2.PROFILE_HIGHLIGHTS) {
            return 2;
        }
        if (surface == VisibilityState2.PUSH_NOTIFICATION) {
            return 3;
        }
        if (surface == VisibilityState2.STORY_TRAY) {
            return 5;
        }
        // OTHER and any other surface map to 4. For example, "push_notification" with A0A 13
        // resolves to ARCHIVE and so returns 0.
        return 4;
    }
}
