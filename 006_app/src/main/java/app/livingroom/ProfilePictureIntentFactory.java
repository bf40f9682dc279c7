/*
 * Builds an intent for the staging ground activity. Its launch config names the photo by its id,
 * marks it as a still image rather than a video, and records photo_footer as both the config's
 * entry point and the launch source. The application context is taken once, at construction.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.facebook.timeline.stagingground.StagingGroundActivity;

/** Opens the profile picture staging screen for a photo already on the site. */
public final class ProfilePictureIntentFactory {
    /**
     * Field key for the photo's id; the eligibility checker reads the same key, so the two must
     * stay equal.
     */
    private static final int PHOTO_ID = 0x13;
    private final Context context;

    public ProfilePictureIntentFactory(InjectorContext injector) {
        this.context = ContextProvider.getApplicationContext(injector);
    }

    public Intent createIntent(GSTModelShape1S0000000 photo) {
        StagingGroundLaunchConfigBuilder builder = new StagingGroundLaunchConfigBuilder();
        builder.mediaId = photo.getIdString(PHOTO_ID);
        builder.isVideo = false;
        builder.entryPoint = "photo_footer";
        return new Intent(context, StagingGroundActivity.class)
                .putExtra(StagingGroundActivity.EXTRA_LAUNCH_CONFIG, new StagingGroundLaunchConfig(builder))
                .putExtra(StagingGroundActivity.EXTRA_LAUNCH_SOURCE, "photo_footer");
    }
}
