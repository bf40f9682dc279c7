/*
 * Passes a granted storage permission result on to the media picker's preview view.
 */
package app.livingroom;

/**
 * Shows the picker's media once storage permission is granted.
 */
public final class StoragePermissionListener implements PermissionResultListener {
    public final MediaPickerPreviewView pickerView;

    public StoragePermissionListener(MediaPickerPreviewView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public final void onGranted() {
        this.pickerView.onPermissionGranted();
    }

    /**
     * A denial does nothing, and the picker stays as it was.
     */
    @Override
    public final void onDenied() {
    }
}
