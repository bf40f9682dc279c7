package app.livingroom;

/**
 * Wraps a controller so picker components and listeners can reach it.
 */
public final class PickerCallbackHolder {
    public final PhotoPickerController2 controller;

    public PickerCallbackHolder(PhotoPickerController2 controller) {
        this.controller = controller;
    }
}
