package app.livingroom;

/**
 * The kinds of media picker that need their own handling.
 */
public enum PickerType {
    PHOTO3D
}
