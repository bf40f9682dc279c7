package app.livingroom;

/**
 * Handed down to a screen's tabs, so each tab can reach the route context of the screen that holds it.
 */
public abstract class ScreenDataBase {
    public abstract RouteContext getData();
}
