package com.facebook.payments.receipt.subscription;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the subscription receipt screen from the intent its deep link started, once its module is in place.
 */
public final class PaymentsSubscriptionReceiptActivityComponentHelper extends IntentMapper {
    public PaymentsSubscriptionReceiptActivityComponentHelper(InjectorContext injector) {
    }
}
