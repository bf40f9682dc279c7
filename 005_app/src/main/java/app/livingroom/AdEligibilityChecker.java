/*
 * Declares one check that decides, from a launch config and a viewer-session entry point, whether
 * ads may be shown.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryViewerSessionEntrypoint;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;

public interface AdEligibilityChecker {
    boolean isEntryPointEligibleForAds(StoryBucketLaunchConfig launchConfig, GraphQLStoryViewerSessionEntrypoint entrypoint);
}
