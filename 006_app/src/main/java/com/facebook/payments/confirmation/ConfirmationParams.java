package com.facebook.payments.confirmation;

import android.os.Parcelable;

/**
 * What a product hands the purchase confirmation screen: the settings every confirmation shares,
 * beside whatever the product adds.
 */
public interface ConfirmationParams extends Parcelable {
    ConfirmationCommonParams getConfirmationCommonParams();
}
