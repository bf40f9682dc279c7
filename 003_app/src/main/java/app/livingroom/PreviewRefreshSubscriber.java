/*
 * On any event, calls AdPreviewPresenter.refreshPreview for the stored presenter; the event itself
 * is unused.
 */
package app.livingroom;

public final class PreviewRefreshSubscriber extends ShapeModelSpec {
    public final AdPreviewPresenter host;

    public PreviewRefreshSubscriber(AdPreviewPresenter ctaPreviewComponent) {
        this.host = ctaPreviewComponent;
    }

    @Override
    public final void onExecute(Event event) {
        AdPreviewPresenter.refreshPreview(this.host);
    }
}
