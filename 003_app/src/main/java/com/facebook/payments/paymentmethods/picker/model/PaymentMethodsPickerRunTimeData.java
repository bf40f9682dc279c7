/*
 * Round-trips through a parcel without writing or reading anything, so whatever an instance holds
 * is not carried to the copy rebuilt from the parcel.
 */
package com.facebook.payments.paymentmethods.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodsPickerCreator;

public final class PaymentMethodsPickerRunTimeData implements Parcelable {
    /**
     * The Parcelable.Creator the platform uses to rebuild this class from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new PaymentMethodsPickerCreator(3);

    // Parcel form carries no fields: no file here gives its fields.
    public PaymentMethodsPickerRunTimeData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
