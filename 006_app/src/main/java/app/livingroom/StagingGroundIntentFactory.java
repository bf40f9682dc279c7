package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.ipc.editgallery.EditGalleryLaunchConfiguration;
import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.facebook.ipc.videoeditgallery.VideoEditGalleryLaunchConfiguration;

/**
 * Intents for the staging ground, where a new profile photo or video is framed and set. Each
 * carries the staging ground's launch config and the editor settings of its media.
 */
public final class StagingGroundIntentFactory {
    private StagingGroundIntentFactory() {
    }

    private static Intent create(Context context, StagingGroundLaunchConfig launchConfig) {
        return new Intent().setComponent(new ComponentName(context, StringTable.get(226)))
                .putExtra(StringTable.get(981), launchConfig);
    }

    public static Intent createPhotoIntent(Context context, StagingGroundLaunchConfig launchConfig, EditGalleryLaunchConfiguration editGalleryConfig) {
        return create(context, launchConfig).putExtra("extra_edit_gallery_launch_settings", editGalleryConfig);
    }

    public static Intent createVideoIntent(Context context, StagingGroundLaunchConfig launchConfig, VideoEditGalleryLaunchConfiguration videoConfig) {
        Intent intent = create(context, launchConfig);
        // The video editor's settings travel in the intent once they can be parcelled.
        Object settings = videoConfig;
        if (settings instanceof android.os.Parcelable) {
            intent.putExtra(StringTable.get(862), (android.os.Parcelable) settings);
        }
        return intent;
    }
}
