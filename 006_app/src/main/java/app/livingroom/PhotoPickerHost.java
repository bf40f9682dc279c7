package app.livingroom;

/** The fragment a photo picker works for: results of what it opens come back to it. */
public final class PhotoPickerHost {
    public final BaseFragment fragment;

    public PhotoPickerHost(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
