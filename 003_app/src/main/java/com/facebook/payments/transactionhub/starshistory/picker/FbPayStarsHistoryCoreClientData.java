package com.facebook.payments.transactionhub.starshistory.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ShippingOptionAndStarsHistoryCreator;

/**
 * What the stars history picker has fetched; nothing of it is kept across a parcel.
 */
public final class FbPayStarsHistoryCoreClientData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ShippingOptionAndStarsHistoryCreator(7);

    public FbPayStarsHistoryCoreClientData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
