package app.livingroom;

import android.app.AlertDialog;
import android.view.View;

/**
 * The silhouette tap when a photo can be taken: asks whether to take a new photo or choose one
 * from the gallery.
 */
public final class SilhouetteTapListener implements View.OnClickListener {
    public final NUXProfilePhotoFragment fragment;

    public SilhouetteTapListener(NUXProfilePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.photoLogger.logButtonClick("silhouette");
        new AlertDialog.Builder(view.getContext())
                .setPositiveButton(R.string.nux_photo_take, new SilhouetteTakeDialogListener(this.fragment))
                .setNegativeButton(R.string.nux_photo_choose, new SilhouetteChooseDialogListener(this.fragment))
                .show();
    }
}
