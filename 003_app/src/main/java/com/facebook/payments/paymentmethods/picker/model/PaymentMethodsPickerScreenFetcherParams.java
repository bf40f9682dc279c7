package com.facebook.payments.paymentmethods.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodsPickerCreator;

public final class PaymentMethodsPickerScreenFetcherParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodsPickerCreator(4);
    /** The key under which a payment's currency code is sent. */
    public static final String CURRENCY = "currency";

    // Parcel form carries no fields: no file here gives its fields.
    public PaymentMethodsPickerScreenFetcherParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
