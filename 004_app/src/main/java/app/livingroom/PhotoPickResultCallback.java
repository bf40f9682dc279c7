package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Once the permissions are granted, opens the camera to write its photo to photoUri; the result
 * comes back under requestCode. When a permission is denied nothing opens.
 */
public final class PhotoPickResultCallback implements PermissionListener {
    public final PhotoPickPermissionHelper launcher;
    public final int requestCode;
    public final Uri photoUri;

    public PhotoPickResultCallback(PhotoPickPermissionHelper launcher, int requestCode, Uri photoUri) {
        this.launcher = launcher;
        this.requestCode = requestCode;
        this.photoUri = photoUri;
    }

    @Override
    public final void onAllGranted() {
        if (this.launcher.context instanceof Activity) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, this.photoUri);
            ((Activity) this.launcher.context).startActivityForResult(intent, this.requestCode);
        }
    }

    @Override
    public final void onDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions) {
    }
}
