package app.livingroom;

/** An action on the composer's attachment area. */
public interface ComposerAction {
    void clearAttachment();
}
