package app.livingroom;

/**
 * A listener or subscription that is let go once its component leaves the screen.
 */
public interface Disposable {
    void dispose();
}
