/*
 * Routes the result of the types query into the controller: a success stores the response and asks
 * the controller to show the options, and a failure goes to the controller's error handling.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Takes the call-to-action types the page can take, then shows the options.
 */
public final class CallToActionTypesCallback extends FailureHandler {
    public final CallToActionFetchController mController;

    public CallToActionTypesCallback(CallToActionFetchController controller) {
        this.mController = controller;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Stored before showCtaOptions so that getCtaTypes reads this response.
        this.mController.mCtaTypes = (GSTModelShape1S0000000) obj;
        CallToActionFetchController.showCtaOptions(this.mController);
    }

    @Override
    public final void handleFailure(Throwable th) {
        CallToActionFetchController.handleFetchError(this.mController, th);
    }
}
