package app.livingroom;

/**
 * Gives the section access to the fragment, so that scrolling near the end can fetch more media
 * through it.
 */
public final class CameraRollScrollTrigger {
    public final PagesPhotoPickerCameraRollFragment fragment;

    public CameraRollScrollTrigger(PagesPhotoPickerCameraRollFragment fragment) {
        this.fragment = fragment;
    }
}
