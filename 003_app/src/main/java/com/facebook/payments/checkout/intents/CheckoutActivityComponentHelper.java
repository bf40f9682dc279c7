package com.facebook.payments.checkout.intents;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the checkout screen from the intent its deep link started, once its module is in place.
 */
public final class CheckoutActivityComponentHelper extends IntentMapper {
    public CheckoutActivityComponentHelper(InjectorContext injector) {
    }
}
