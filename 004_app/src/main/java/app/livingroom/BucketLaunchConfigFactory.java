package app.livingroom;

import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;

/** Makes the launch values of a story viewer opened on one bucket. */
public final class BucketLaunchConfigFactory {

    /**
     * The launch values for the bucket: its type, id, where the launch comes from and the story to
     * open first (null for the bucket's first). The launch config has no place for the owner, so
     * ownerId is not passed on.
     */
    public static LaunchConfigBuilder createLaunchParams(int bucketType, String launchSource, String bucketId, String ownerId, String initialStoryId, boolean launchFlag) {
        LaunchConfigBuilder params = new LaunchConfigBuilder();
        params.bucketTypeFilter = bucketType;
        params.launchSource = launchSource;
        params.bucketId = bucketId;
        params.initialStoryId = initialStoryId;
        params.launchFlag = launchFlag;
        return params;
    }

    /** The config as the factory hands it out; the factory overrides none of its values. */
    public static StoryBucketLaunchConfig withOverrides(BucketLaunchConfigFactory factory, StoryBucketLaunchConfig config) {
        return config;
    }
}
