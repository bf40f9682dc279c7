/*
 * Handler for the take button: it logs "take_button", then requests the CAMERA_PERMISSIONS set and
 * passes the result to PhotoPickerCallback. The fragment hides this button when canTakePhoto is
 * false.
 */
package app.livingroom;

import android.view.View;

public final class TakeButtonClickListener implements View.OnClickListener {
    public final NUXProfilePhotoFragment fragment;

    public TakeButtonClickListener(NUXProfilePhotoFragment nUXProfilePhotoFragment) {
        this.fragment = nUXProfilePhotoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.photoLogger.logButtonClick("take_button");
        NUXProfilePhotoFragment nUXProfilePhotoFragment = this.fragment;
        nUXProfilePhotoFragment.mediaPicker.requestPermissionsWithCallback(InspirationMediaInfoLogger.CAMERA_PERMISSIONS, new PhotoPickerCallback(nUXProfilePhotoFragment));
    }
}
