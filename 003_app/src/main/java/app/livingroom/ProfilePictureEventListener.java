package app.livingroom;

/** Moves on to the cover photo step once the new profile picture is saved. */
public final class ProfilePictureEventListener implements ProfilePicListener {
    public final PageCreationProfilePictureFragment fragment;

    public ProfilePictureEventListener(PageCreationProfilePictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProfilePicChanged(String pictureUri, String title) {
        if (this.fragment.isAdded()) {
            PageCreationProfilePictureFragment.openCoverPhotoStep(this.fragment);
        }
    }
}
