package app.livingroom;

/**
 * The title bar of a screen, as the screens that look it up by id call it.
 */
public interface ActionBarContainer extends TitleBar {
}
