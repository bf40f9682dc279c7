package app.livingroom;

/**
 * How a change of the contact upload settings is applied: stored only, or stored and followed by
 * an upload.
 */
public enum SettingsChangeType {
    CHANGE_SETTING,
    CHANGE_SETTING_AND_UPLOAD
}
