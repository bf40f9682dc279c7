package app.livingroom;

/** Told when a thread view composer is to be dismissed, by its host. */
public interface ComposerDismissCallback {
    void dismiss();
}
