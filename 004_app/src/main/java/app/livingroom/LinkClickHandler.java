package app.livingroom;

/**
 * Takes the click on a story text link before the link opens. Clearing the span's handled flag
 * lets the link open as usual.
 */
public interface LinkClickHandler {
    void onLinkClick(EntityClickableSpan2 span);
}
