/*
 * Click handler for the silhouette image, used when canTakePhoto is false and the redirect flag is
 * off; it logs the click and opens the photo picker.
 */
package app.livingroom;

import android.view.View;

public final class SilhouetteClickListener implements View.OnClickListener {
    public final NUXProfilePhotoFragment fragment;

    public SilhouetteClickListener(NUXProfilePhotoFragment nUXProfilePhotoFragment) {
        this.fragment = nUXProfilePhotoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.photoLogger.logButtonClick("silhouette");
        this.fragment.launchPhotoPicker();
    }
}
