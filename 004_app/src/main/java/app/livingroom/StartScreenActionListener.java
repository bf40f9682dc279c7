package app.livingroom;

/**
 * Hears the taps on an instant game's start screen, by the kind of control tapped (such as
 * MediaItemType.BUTTON for the play button).
 */
public interface StartScreenActionListener {
    void onAction(Integer action);
}
