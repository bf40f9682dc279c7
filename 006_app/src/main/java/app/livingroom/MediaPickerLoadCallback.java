package app.livingroom;

/** Hands each load of the device's media to the picker, which shows it. */
public final class MediaPickerLoadCallback implements FetchCallback4 {
    public final MediaPickerFragment fragment;

    public MediaPickerLoadCallback(MediaPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object response) {
        if (response instanceof MediaPickerSurfaceResult) {
            MediaPickerFragment.updateFromLoadResult(this.fragment, (MediaPickerSurfaceResult) response);
            this.fragment.controller.refresh();
        }
    }
}
