/*
 * Click handler for the silhouette image when the redirect flag is on; it logs a distinct button
 * name and opens the photo picker whether or not a photo can be taken.
 */
package app.livingroom;

import android.view.View;

public final class SilhouetteRedirectListener implements View.OnClickListener {
    public final NUXProfilePhotoFragment fragment;

    public SilhouetteRedirectListener(NUXProfilePhotoFragment nUXProfilePhotoFragment) {
        this.fragment = nUXProfilePhotoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.photoLogger.logButtonClick("silhouette_redirect_to_gallery");
        this.fragment.launchPhotoPicker();
    }
}
