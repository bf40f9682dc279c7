/*
 * Links a PhotoPickerController2 to a MediaPickerStateController made for it; PickerActionListener
 * goes through the controller field.
 */
package app.livingroom;

public final class PickerCallbackHolder {
    public final PhotoPickerController2 controller;
    /** The loading state of the controller's grid. */
    public final MediaPickerStateController stateController;

    public PickerCallbackHolder(PhotoPickerController2 controller) {
        this.controller = controller;
        this.stateController = new MediaPickerStateController(controller);
    }
}
