package app.livingroom;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Makes the intent that opens a photo in a square cropper, for a profile picture.
 */
public final class CropperIntentFactory {
    public static final String CROP_ACTION = "com.android.camera.action.CROP";

    public final Intent newProfilePhotoCropperIntent(String mediaPath) {
        Intent intent = new Intent(CROP_ACTION);
        intent.setDataAndType(Uri.fromFile(new File(mediaPath)), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
