package app.livingroom;

/**
 * Which options the audience picker lists: all of them, or (the default) the basic list without
 * its trailing friends/only-me group entries.
 */
public enum AudiencePickerMode {
    DEFAULT,
    SHOW_ALL_OPTIONS
}
