package app.livingroom;

import android.view.View;

/**
 * The profile photo screen's primary button: opens the gallery to choose a photo, logged under its
 * own click name as the take-photo button is.
 */
public final class PrimaryButtonClickListener implements View.OnClickListener {
    public final NUXProfilePhotoFragment fragment;

    public PrimaryButtonClickListener(NUXProfilePhotoFragment nUXProfilePhotoFragment) {
        this.fragment = nUXProfilePhotoFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.photoLogger.logButtonClick("choose_button");
        this.fragment.launchPhotoPicker();
    }
}
