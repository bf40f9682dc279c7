package app.livingroom;

/**
 * The helper the lyrics tray keeps for its view's lifecycle state; the tray sets it, no caller
 * reads it yet.
 */
public final class ViewStateHelper {
}
