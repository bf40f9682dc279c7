package app.livingroom;

/**
 * Where shared content is opened: inside the app or outside it.
 */
public enum AppMode {
    IN_APP
}
