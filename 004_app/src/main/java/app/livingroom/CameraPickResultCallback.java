package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Once the camera may be used, opens it; the photo comes back with the result under requestCode.
 * When a permission is denied nothing opens.
 */
public final class CameraPickResultCallback implements PermissionListener {
    public final PhotoPickPermissionHelper launcher;
    public final int requestCode;

    public CameraPickResultCallback(PhotoPickPermissionHelper launcher, int requestCode) {
        this.launcher = launcher;
        this.requestCode = requestCode;
    }

    @Override
    public final void onAllGranted() {
        if (this.launcher.context instanceof Activity) {
            ((Activity) this.launcher.context).startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), this.requestCode);
        }
    }

    @Override
    public final void onDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions) {
    }
}
