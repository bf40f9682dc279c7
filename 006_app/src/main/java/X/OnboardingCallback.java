/*
 * Completes the onboarding query future by storing its value on the controller; a failure leaves
 * the controller's steps as they were.
 */
package X;

import com.google.common.util.concurrent.FutureCallback;

/** Hands the onboarding steps to the controller. */
public final class OnboardingCallback implements FutureCallback<Object> {
    private final OnboardingController controller;

    public OnboardingCallback(OnboardingController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object steps) {
        // Lands in the controller's steps field, replacing any earlier value.
        this.controller.onStepsLoaded(steps);
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
