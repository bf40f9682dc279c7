package app.livingroom;

/**
 * Where the activity and feeling picker was opened from.
 */
public enum MinutiaeLaunchSource {
    OBJECT_PICKER
}
