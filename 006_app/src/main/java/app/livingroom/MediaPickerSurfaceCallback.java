package app.livingroom;

/** The picker's listener on its surface: what the viewer does there goes to the picker. */
public final class MediaPickerSurfaceCallback {
    public final MediaPickerFragment fragment;

    public MediaPickerSurfaceCallback(MediaPickerFragment fragment) {
        this.fragment = fragment;
    }
}
