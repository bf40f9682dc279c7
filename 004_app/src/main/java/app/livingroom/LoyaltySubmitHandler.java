/*
 * Checks a submitted loyalty number through the fragment's loader and, on success, stores it on
 * the checkout controller and leaves the step. Loading is reported on before the check and off in
 * both callbacks, so no outcome leaves it on.
 */
package app.livingroom;

import android.app.Activity;

import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Submits the loyalty member number the step's form hands in (the event is the number): the
 * loader checks it, and a valid number is kept on the checkout, which goes on; an invalid one
 * shows the validation error.
 */
public final class LoyaltySubmitHandler implements HasEventDispatcher, EventDispatcher {
    public final LoyaltyProgramFragment fragment;
    public final Activity activity;

    public LoyaltySubmitHandler(LoyaltyProgramFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final EventDispatcher getEventDispatcher() {
        return this;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        final String loyaltyNumber = event == null ? null : event.toString();
        final MovieCheckoutController controller = this.fragment.controller;
        // Empty input or a missing controller fails at once, with no loading and no call to the
        // loader.
        if (StringUtil.isNullOrEmpty(loyaltyNumber) || controller == null) {
            this.fragment.showValidationDialog(false);
            return null;
        }
        controller.notifyLoading(true);
        // The callback may run before validate returns: the loader in this package calls onFailure
        // at once, so loading goes on and then off within this call.
        this.fragment.loyaltyDataLoader.validate(loyaltyNumber, new FutureCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean valid) {
                controller.notifyLoading(false);
                // A null result counts as invalid, and the null check guards the unboxing.
                if (valid != null && valid) {
                    controller.loyaltyNumber = loyaltyNumber;
                    controller.loyaltyValidated = true;
                    // The number and flag are set before the listeners are told, so the listeners
                    // read the new values.
                    MovieCheckoutController.notifyListeners(controller);
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                } else {
                    fragment.showValidationDialog(true);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                controller.notifyLoading(false);
                fragment.showValidationDialog(true);
            }
        });
        return null;
    }
}
