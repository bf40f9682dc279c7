/*
 * Takes part in parcelling without contributing data: writeToParcel writes nothing and the
 * constructor reads nothing, so a rebuilt instance starts with no carried state.
 */
package com.facebook.payments.paymentmethods.picker.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodsPickerCreator;

public final class GetPaymentMethodsInfoParams implements Parcelable {
    /**
     * The Parcelable.Creator the platform uses to rebuild this class from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new PaymentMethodsPickerCreator(5);

    // Parcel form carries no fields: no file here gives its fields.
    public GetPaymentMethodsInfoParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
