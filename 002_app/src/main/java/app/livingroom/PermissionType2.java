package app.livingroom;

/**
 * A permission an admin of a page holds.
 */
public enum PermissionType2 {
    MANAGE,
    EDIT_PROFILE,
    CREATE_ADS
}
