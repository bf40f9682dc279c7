package com.facebook.payments.receipt;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the payment receipt screen from the intent its deep link started, once its module is in place.
 */
public final class PaymentsReceiptActivityComponentHelper extends IntentMapper {
    public PaymentsReceiptActivityComponentHelper(InjectorContext injector) {
    }
}
