/*
 * Callback that the presenter registers on each prepare future; it keeps that presenter as owner.
 */
package app.livingroom;

public final class PreviewFutureCallback extends FailureHandler {
    public final MinutiaePreviewPresenter owner;

    public PreviewFutureCallback(MinutiaePreviewPresenter previewPresenter) {
        this.owner = previewPresenter;
    }
}
