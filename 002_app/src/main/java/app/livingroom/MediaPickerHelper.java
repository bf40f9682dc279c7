package app.livingroom;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

/**
 * Opens a picker for the media a comment is sent with: the full media picker when it is enabled,
 * else the photo gallery.
 */
public final class MediaPickerHelper {
    /** The request code the picked media comes back under. */
    public static final int MEDIA_PICKER_REQUEST_CODE = 5113;

    private MediaPickerHelper() {
    }

    /**
     * With the full picker, videos are offered beside photos when allowVideo is set, and several
     * items may be picked when multiSelect is set.
     */
    public static void openMediaPicker(Fragment fragment, boolean allowVideo, boolean usePicker, Boolean multiSelect) {
        Intent intent;
        if (usePicker) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(allowVideo ? "*/*" : "image/*");
            if (allowVideo) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelect != null && multiSelect);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        IntentLauncher.startForResult(intent, MEDIA_PICKER_REQUEST_CODE, fragment);
    }
}
