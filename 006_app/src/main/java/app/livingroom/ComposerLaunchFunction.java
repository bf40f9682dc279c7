/*
 * Used as a Guava AsyncFunction in a future chain. apply ignores the profile it receives and makes
 * a configuration from the stored one. Only the inspiration configuration is replaced, by one
 * whose story bucket owner is targetId.
 */
package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Once the share target's profile is known, points the camera configuration at its bucket. */
public final class ComposerLaunchFunction implements AsyncFunction {
    public final SharesheetLauncher launcher;
    public final ComposerConfiguration configuration;
    public final String audienceTargetType;
    public final String targetId;

    public ComposerLaunchFunction(SharesheetLauncher launcher, ComposerConfiguration configuration, String audienceTargetType, String targetId) {
        this.launcher = launcher;
        this.configuration = configuration;
        this.audienceTargetType = audienceTargetType;
        this.targetId = targetId;
    }

    @Override
    public final ListenableFuture apply(Object profile) {
        // Starting from the existing inspiration configuration keeps its other settings; only the
        // bucket owner is set.
        ComposerConfigurationBuilder builder = InspirationConfiguration.newBuilder(this.configuration.inspirationConfiguration);
        builder.storyBucketOwnerId = this.targetId;
        ComposerConfigBuilder configBuilder = new ComposerConfigBuilder(this.configuration);
        configBuilder.inspirationConfiguration = builder.build();
        // The future is already complete, so the chain goes on without waiting.
        return FutureCallbacks.immediateFuture(configBuilder.build());
    }
}
