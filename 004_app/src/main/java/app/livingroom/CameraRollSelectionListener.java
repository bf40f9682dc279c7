package app.livingroom;

/**
 * Re-renders the camera roll tab on any selection change. The section reads the selection from
 * PickerState, not from the argument.
 */
public final class CameraRollSelectionListener implements SelectionListener2 {
    public final PagesPhotoPickerCameraRollFragment fragment;
    public CameraRollSelectionListener(PagesPhotoPickerCameraRollFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onSelectionChanged(String selectedPageId) {
        PagesPhotoPickerCameraRollFragment.render(this.fragment);
    }
}
