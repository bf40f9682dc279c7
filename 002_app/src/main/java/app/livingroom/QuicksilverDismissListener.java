package app.livingroom;

/**
 * Told when the game's match player dialog is closed.
 */
public interface QuicksilverDismissListener {
    void onDismiss();
}
