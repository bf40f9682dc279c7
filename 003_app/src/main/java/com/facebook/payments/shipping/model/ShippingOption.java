package com.facebook.payments.shipping.model;

import android.os.Parcelable;

/**
 * One way the order can be delivered, as the checkout offers it.
 */
public interface ShippingOption extends Parcelable {
    String getId();
}
