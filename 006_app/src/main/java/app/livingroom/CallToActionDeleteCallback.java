/*
 * Receives the result of the page-CTA delete mutation submitted by
 * CallToActionConfigurator.deleteCallToAction. On success it tells the listener first, then lets
 * onDeleteResult finish the activity or end the funnel according to isCtaDeleted. On failure it
 * tells the listener, then forwards the throwable to handleError.
 */
package app.livingroom;

public final class CallToActionDeleteCallback extends FailureHandler {
    public final CallToActionConfigurator mConfigurator;
    public final CallToActionDeleteListener mListener;

    public final void onSuccess(Object obj) {
        this.mListener.onRequestSuccess();
        CallToActionConfigurator.onDeleteResult(this.mConfigurator, this.mListener.isCtaDeleted());
    }

    public CallToActionDeleteCallback(CallToActionConfigurator callToActionConfigurator, CallToActionDeleteListener callToActionDeleteListener) {
        this.mConfigurator = callToActionConfigurator;
        this.mListener = callToActionDeleteListener;
    }

    public final void handleFailure(Throwable th) {
        this.mListener.onRequestFailure();
        CallToActionConfigurator.handleError(this.mConfigurator, th);
    }
}
