package app.livingroom;

/**
 * How the profile photos tab is opened: to view, or to pick a new profile or cover picture.
 */
public enum PhotoTabViewMode {
    VIEWING_MODE,
    EDIT_PROFILE_PIC,
    EDIT_COVER_PHOTO
}
