package com.facebook.payments.shipping.model;

import android.os.Parcelable;

/**
 * The launch settings of a shipping address screen; what every kind of them shares is in its
 * common params.
 */
public interface ShippingParams extends Parcelable {
    ShippingCommonParams getCommonParams();
}
