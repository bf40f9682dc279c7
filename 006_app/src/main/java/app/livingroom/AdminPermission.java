package app.livingroom;

/**
 * The rights a page admin can hold.
 */
public enum AdminPermission {
    BASIC_ADMIN,
    EDIT_PROFILE,
    MODERATE_CONTENT
}
