package app.livingroom;

/**
 * The host of the confirmation screens, told when the user asks to leave the flow from a
 * screen's own link rather than the title bar.
 */
public interface ToolbarEventListener {
    void onCancelRequested();
}
