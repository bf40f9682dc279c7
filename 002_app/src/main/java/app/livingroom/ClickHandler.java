package app.livingroom;

/**
 * A click acted on without the view, as a title bar's action button or a player's control hands it on.
 */
public interface ClickHandler {
    void handleClick();
}
