package com.facebook.payments.transactionhub.starshistory.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ShippingOptionAndStarsHistoryCreator;

/**
 * One entry of the stars purchase history; nothing of it is kept across a parcel.
 */
public final class FbPayStarsTransaction implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ShippingOptionAndStarsHistoryCreator(6);

    public FbPayStarsTransaction(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
