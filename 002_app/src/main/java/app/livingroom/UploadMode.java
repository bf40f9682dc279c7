package app.livingroom;

/**
 * What an upload is for.
 */
public enum UploadMode {
    NOTIFICATION_SETTINGS,
    AVATAR
}
