/*
 * Permission callback for the photo picker. Denials are ignored; once all permissions are granted
 * it calls onDismissed on the controller's view callbacks and then loads the media cursor.
 */
package app.livingroom;

public final class PickerActionListener implements PermissionListener {
    public final PickerBinding owner;

    public PickerActionListener(PickerBinding owner) {
        this.owner = owner;
    }

    @Override
    public final void onDenied(
            String[] list,
            String[] list2) {
        /* no-op */
    }

    public final void onPermissionDenied() {
        /* no-op */
    }

    @Override
    public final void onAllGranted() {
        PickerCallbackHolder callback = owner.callback;
        PhotoPickerController2 controller = callback.controller;
        controller.pickerListener.onDismissed();
        PhotoPickerController2.loadMediaCursor(controller);

    }
}
