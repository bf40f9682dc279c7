package app.livingroom;

/**
 * A composer panel that can be expanded and then redrawn to show its current state.
 */
public interface ComposerPanelController {
    void setExpanded(boolean expanded);

    void refresh();
}
