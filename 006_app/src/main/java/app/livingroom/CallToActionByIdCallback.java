/*
 * Routes the result of loading one call-to-action to its controller.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Takes the call-to-action being edited, then shows the options.
 */
public final class CallToActionByIdCallback extends FailureHandler {
    public final CallToActionFetchController mController;

    public CallToActionByIdCallback(CallToActionFetchController controller) {
        this.mController = controller;
    }

    @Override
    public final void onSuccess(Object obj) {
        // clearCta stores it as mOriginalCta, ends loading and tells the listener the options are
        // ready.
        CallToActionFetchController.clearCta(this.mController, (GSTModelShape1S0000000) obj);
    }

    @Override
    public final void handleFailure(Throwable th) {
        // Clears the loading flag and passes the error to the listener, if there is one.
        CallToActionFetchController.handleFetchError(this.mController, th);
    }
}
