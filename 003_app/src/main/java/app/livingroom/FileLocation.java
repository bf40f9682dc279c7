package app.livingroom;

/**
 * Which of the app's directories a shared file is written to.
 */
public enum FileLocation {
    CACHE
}
