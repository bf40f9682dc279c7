package app.livingroom;

import android.view.View;

/** Skips the profile picture and goes on to the cover photo step. */
public final class ProfilePictureButtonListener implements View.OnClickListener {
    public final PageCreationProfilePictureFragment fragment;

    public ProfilePictureButtonListener(PageCreationProfilePictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PageCreationProfilePictureFragment.openCoverPhotoStep(this.fragment);
    }
}
