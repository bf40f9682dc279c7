/*
 * Dialog handler for the silhouette prompt's choose option; it logs "silhouette_choose" and opens
 * the photo picker.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class SilhouetteChooseDialogListener implements DialogInterface.OnClickListener {
    public final NUXProfilePhotoFragment fragment;

    public SilhouetteChooseDialogListener(NUXProfilePhotoFragment nUXProfilePhotoFragment) {
        this.fragment = nUXProfilePhotoFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.photoLogger.logButtonClick("silhouette_choose");
        // The picker's result returns to the fragment under request code 423.
        this.fragment.launchPhotoPicker();
    }
}
