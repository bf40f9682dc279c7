package com.facebook.payments.transactionhub.transactiondetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape87S0000000_87;

/**
 * A disclosure row of a transaction's details screen. No screen reads its fields yet, so the parcel carries none.
 */
public final class FbPayTransactionDetailsDisclosureViewModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape87S0000000_87(0);

    public FbPayTransactionDetailsDisclosureViewModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
