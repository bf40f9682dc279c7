package com.facebook.payments.paymentmethods.cardform.protocol.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodModelCreator;

/**
 * The server's answer to a card BIN check.
 */
public final class ValidatePaymentCardBinResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelCreator(1);

    /** Jackson reads the server's answer into a new result. */
    public ValidatePaymentCardBinResult() {
    }

    // Parcel form carries no fields: no file here gives its fields.
    public ValidatePaymentCardBinResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
