package app.livingroom;

/** Ends the picker's timing once the new cover photo is in, and stops listening. */
public final class CoverPicListenerAdapter implements CoverPicListener {
    public final PhotoPickerLauncher launcher;

    public CoverPicListenerAdapter(PhotoPickerLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onCoverPicChanged(String coverUri) {
        ((PickerPerfLogger) ServiceLocator.get(0, 16421, this.launcher.injectorProvider)).markEnd(PhotoPickerSource.COVER_PHOTO, (short) 2);
        ((CoverPicListenerRegistry) ServiceLocator.get(2, 17868, this.launcher.injectorProvider)).removeListener(this);
    }
}
