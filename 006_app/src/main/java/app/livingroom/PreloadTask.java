package app.livingroom;

/**
 * Warms up what a screen needs, such as its classes, ahead of the screen's first launch.
 */
public abstract class PreloadTask {
    public abstract void preloadClasses();
}
