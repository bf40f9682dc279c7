package com.facebook.payments.paymentmethods.cardform.protocol.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodModelCreator;

/**
 * A card BIN to check with the payments server: the first digits of a card number.
 */
public final class ValidatePaymentCardBinParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelCreator(0);

    public final String A00;

    public ValidatePaymentCardBinParams(String bin) {
        this.A00 = bin;
    }

    public ValidatePaymentCardBinParams(Parcel parcel) {
        this.A00 = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.A00);
    }
}
