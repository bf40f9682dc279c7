package app.livingroom;

import android.content.Intent;
import android.provider.MediaStore;

/**
 * Hears whether the camera may be used for the new profile photo. Once allowed, the device's
 * camera takes the photo, and its result comes back to the fragment under request code 421, the
 * code of media picked for cropping.
 */
public final class PhotoPickerCallback implements PermissionListener {
    public final NUXProfilePhotoFragment fragment;

    public PhotoPickerCallback(NUXProfilePhotoFragment nUXProfilePhotoFragment) {
        this.fragment = nUXProfilePhotoFragment;
    }

    @Override
    public final void onAllGranted() {
        NUXProfilePhotoFragment nUXProfilePhotoFragment = this.fragment;
        nUXProfilePhotoFragment.photoLogger.logStep("start_camera");
        nUXProfilePhotoFragment.fromCameraRoll = false;
        nUXProfilePhotoFragment.secureContextHelper.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 421, nUXProfilePhotoFragment);
    }

    @Override
    public final void onDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions) {
        this.fragment.photoLogger.logStep("camera_permission_denied");
    }
}
