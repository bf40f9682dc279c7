package app.livingroom;

/**
 * Hears a screen's primary action and its dismissal.
 */
public interface ScreenActionListener {
    void onPrimaryAction(ScreenActionEvent event);

    void onDismiss(ScreenActionEvent event);
}
