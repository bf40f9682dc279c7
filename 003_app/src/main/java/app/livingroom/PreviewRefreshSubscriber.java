package app.livingroom;

public final class PreviewRefreshSubscriber extends ShapeModelSpec {
    public final PreviewController host;

    public PreviewRefreshSubscriber(PreviewController ctaPreviewComponent) {
        this.host = ctaPreviewComponent;
    }

    /**
     * Refreshes the preview on every event. The event is ignored.
     */
    @Override
    public final void onExecute(Event event) {
        PreviewController.refreshPreview(this.host);
    }
}
