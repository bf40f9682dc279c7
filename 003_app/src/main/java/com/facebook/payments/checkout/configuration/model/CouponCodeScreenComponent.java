package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape69S0000000_69;

/**
 * The coupon code section of a checkout; a required one must hold a code before paying.
 */
public final class CouponCodeScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape69S0000000_69(9);

    public final boolean required;

    public CouponCodeScreenComponent(Parcel parcel) {
        this.required = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.required ? 1 : 0);
    }
}
