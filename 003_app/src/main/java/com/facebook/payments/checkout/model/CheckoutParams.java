package com.facebook.payments.checkout.model;

import android.os.Parcelable;

/**
 * What a checkout screen is opened with; each kind of checkout carries the common parameters.
 */
public interface CheckoutParams extends Parcelable {
    CheckoutCommonParams getCommonParams();
}
