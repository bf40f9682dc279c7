package app.livingroom;

/**
 * Callback with a single no-argument onClick.
 */
public interface OnClickHandler2 {
    void onClick();
}
