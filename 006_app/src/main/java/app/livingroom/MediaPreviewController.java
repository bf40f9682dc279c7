package app.livingroom;

/**
 * Drives the page composer's media preview. Closing it first writes each selected media's
 * preview path into the composer's model, on the panel's thread.
 */
public final class MediaPreviewController {
    public final MediaPreviewPanel panel;
    public final ComposerService composerService;

    public MediaPreviewController(MediaPreviewPanel panel, ComposerService composerService) {
        this.panel = panel;
        this.composerService = composerService;
    }

    public final void close() {
        this.panel.post(new MediaPreviewSyncRunnable(this));
    }
}
