/*
 * Receives the result of the action-flow delete mutation that
 * CallToActionConfigurator.deleteCallToAction submits. On success it tells the listener first,
 * then lets onDeleteResult finish the activity or end the funnel according to isCtaDeleted. On
 * failure it tells the listener, then hands the throwable to handleError.
 */
package app.livingroom;

public final class ActionFrameworkDeleteCallback extends FailureHandler {
    public final CallToActionConfigurator mConfigurator;
    public final CallToActionDeleteListener mListener;

    public final void onSuccess(Object obj) {
        this.mListener.onRequestSuccess();
        CallToActionConfigurator.onDeleteResult(this.mConfigurator, this.mListener.isCtaDeleted());
    }

    public ActionFrameworkDeleteCallback(CallToActionConfigurator callToActionConfigurator, CallToActionDeleteListener callToActionDeleteListener) {
        this.mConfigurator = callToActionConfigurator;
        this.mListener = callToActionDeleteListener;
    }

    public final void handleFailure(Throwable th) {
        this.mListener.onRequestFailure();
        CallToActionConfigurator.handleError(this.mConfigurator, th);
    }
}
