/*
 * Implements PickerScreenFetcherParams with an empty parcel form: writeToParcel writes nothing and
 * the constructor reads nothing, so instances hold no state across a parcel.
 */
package com.facebook.payments.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodsPickerCreator;

public final class SimplePickerScreenFetcherParams implements PickerScreenFetcherParams {
    /**
     * The Parcelable.Creator the platform uses to rebuild this class from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new PaymentMethodsPickerCreator(9);

    // Parcel form carries no fields: no file here gives its fields.
    public SimplePickerScreenFetcherParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
