package app.livingroom;

/**
 * Where the user entered a camera or composer flow from.
 */
public enum EntryPoint {
    UEG,
    CAMERA,
    STORY_CAMERA
}
