package app.livingroom;

/**
 * Told when the user starts working on the previewed media, by touching the preview panel.
 */
public interface MediaPreviewListener {
    void onInteractionStarted();
}
