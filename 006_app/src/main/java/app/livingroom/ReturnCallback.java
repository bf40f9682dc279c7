package app.livingroom;

/** Takes the media of the folder chosen in the folder surface back into the picker's grid. */
public final class ReturnCallback implements FetchCallback4 {
    public final MediaPickerFragment fragment;

    public ReturnCallback(MediaPickerFragment fragment) {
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
