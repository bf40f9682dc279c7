package app.livingroom;

/**
 * What a tapped item, such as a composer sprout, does.
 */
public interface ClickAction {
    void onClick();
}
