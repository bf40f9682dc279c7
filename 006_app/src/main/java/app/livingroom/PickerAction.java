package app.livingroom;

/** What the media picker does with the picked media. */
public enum PickerAction {
    LAUNCH_PROFILE_PIC_CROPPER
}
