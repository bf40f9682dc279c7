package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.ipc.editgallery.EditGalleryLaunchConfiguration;

/**
 * The intent that opens the photo edit gallery from an entry point with its settings. The
 * gallery hands its result back under IpcExtraKeys.EXTRA_KEY.
 */
public final class EditGalleryIntentFactory {
    public static final String EDIT_GALLERY_ACTIVITY = "com.facebook.photos.editgallery.EditGalleryActivity";

    private EditGalleryIntentFactory() {
    }

    public static Intent create(Context context, String entryPoint, EditGalleryLaunchConfiguration config) {
        return new Intent().setComponent(new ComponentName(context, EDIT_GALLERY_ACTIVITY))
                .putExtra("extra_edit_gallery_entry_point", entryPoint)
                .putExtra("extra_edit_gallery_launch_settings", config);
    }
}
