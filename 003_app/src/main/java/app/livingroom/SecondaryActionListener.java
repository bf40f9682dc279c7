package app.livingroom;

/**
 * Hears a screen's secondary action.
 */
public interface SecondaryActionListener {
    void onSecondaryAction(ScreenActionEvent event);
}
