package app.livingroom;

public final class PreviewRefreshSubscriber extends ShapeModelSpec {
    public final PreviewController2 host;

    public PreviewRefreshSubscriber(PreviewController2 ctaPreviewComponent) {
        this.host = ctaPreviewComponent;
    }

    /**
     * Refreshes the preview on every event. The event is ignored.
     */
    @Override
    public final void onExecute(Event event) {
        PreviewController2.refreshPreview(this.host);
    }
}
