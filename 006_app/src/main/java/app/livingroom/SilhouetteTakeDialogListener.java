/*
 * Dialog handler for the take option; it logs "silhouette_take" and asks the fragment's permission
 * requester for the CAMERA_PERMISSIONS set.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class SilhouetteTakeDialogListener implements DialogInterface.OnClickListener {
    public final NUXProfilePhotoFragment fragment;

    public SilhouetteTakeDialogListener(NUXProfilePhotoFragment nUXProfilePhotoFragment) {
        this.fragment = nUXProfilePhotoFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.photoLogger.logButtonClick("silhouette_take");
        NUXProfilePhotoFragment nUXProfilePhotoFragment = this.fragment;
        // Depends on mediaPicker, which A22 binds to the host activity; PhotoPickerCallback
        // receives the result along with the fragment.
        nUXProfilePhotoFragment.mediaPicker.requestPermissionsWithCallback(InspirationMediaInfoLogger.CAMERA_PERMISSIONS, new PhotoPickerCallback(nUXProfilePhotoFragment));
    }
}
