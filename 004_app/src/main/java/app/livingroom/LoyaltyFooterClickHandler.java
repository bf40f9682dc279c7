/*
 * Handles a tap on the loyalty footer: any loyalty number on the checkout is dropped, and the step
 * is left through a back press.
 */
package app.livingroom;

import android.app.Activity;

import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;

/** The loyalty step's footer button: the checkout goes on without a loyalty number. */
public final class LoyaltyFooterClickHandler implements HasEventDispatcher, EventDispatcher {
    public final LoyaltyProgramFragment fragment;

    public LoyaltyFooterClickHandler(LoyaltyProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final EventDispatcher getEventDispatcher() {
        return this;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        MovieCheckoutController controller = this.fragment.controller;
        // Both the number and its validated flag are cleared, so a number validated earlier is not
        // used; without a controller, only the back press happens.
        if (controller != null) {
            controller.loyaltyNumber = null;
            controller.loyaltyValidated = false;
        }
        Activity activity = this.fragment.getHostActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        // This handler reads nothing from the event.
        return null;
    }
}
