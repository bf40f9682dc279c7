package app.livingroom;

/**
 * The loading state of a media picker's grid: loading until the grid has shown what the camera
 * roll holds. Its listener is the picker's, and refresh builds the grid again.
 */
public final class MediaPickerStateController {
    public final PhotoPickerController2 controller;
    public final MediaPickerStateListener listener;
    public boolean loading = true;

    public MediaPickerStateController(PhotoPickerController2 controller) {
        this.controller = controller;
        this.listener = controller.pickerState;
    }

    public final void refresh() {
        this.controller.rebuildComponent();
    }
}
