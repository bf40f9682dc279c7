package app.livingroom;

/**
 * The icons of the friend and profile menus.
 */
public enum MenuIcon {
    FRIEND_MENU_PRIMARY,
    FRIEND_MENU_SECONDARY,
    FRIEND_REQUESTS,
    NAMED_ACTION,
    NAMED_DIALOG,
    POST,
    PROFILE_ACTION
}
