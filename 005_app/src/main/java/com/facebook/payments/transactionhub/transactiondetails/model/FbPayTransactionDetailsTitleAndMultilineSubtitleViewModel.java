package com.facebook.payments.transactionhub.transactiondetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape87S0000000_87;

/**
 * A transaction details row: a title over a multi-line subtitle. No screen reads its fields yet, so the parcel carries none.
 */
public final class FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape87S0000000_87(2);

    public FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
