package com.facebook.payments.history.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeFormHistory;

/**
 * The profile on the other side of a payment; nothing of it is kept across a parcel.
 */
public final class PaymentProfile implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeFormHistory(7);

    public PaymentProfile(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
