package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeCheckoutParams;

/**
 * The payments flow's payments order details, handed between its screens in a parcel.
 */
public final class PaymentsOrderDetails implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutParams(8);

    public PaymentsOrderDetails(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
