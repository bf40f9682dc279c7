package app.livingroom;

/** Told how the broadcast composer is shown: compact or full, visible or not, with or without its accessories. */
public interface ComposerSubscriber {
    void setCompactMode(boolean compactMode);

    void setVisible(boolean visible);

    /** Shows or hides the accessories toggle, and the formats with it. */
    void setAccessibilityVisible(boolean visible);
}
