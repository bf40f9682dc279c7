package app.livingroom;

/** Ends the picker's timing once the new profile picture is in, and stops listening. */
public final class ProfilePicListenerAdapter implements ProfilePicListener {
    public final PhotoPickerLauncher launcher;

    public ProfilePicListenerAdapter(PhotoPickerLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onProfilePicChanged(String pictureUri, String title) {
        ((PickerPerfLogger) ServiceLocator.get(0, 16421, this.launcher.injectorProvider)).markEnd(PhotoPickerSource.PROFILE_PICTURE, (short) 2);
        ((ProfilePicManager) ServiceLocator.get(1, 17872, this.launcher.injectorProvider)).removeListener(this);
    }
}
