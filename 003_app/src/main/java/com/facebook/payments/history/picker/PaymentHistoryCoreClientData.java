package com.facebook.payments.history.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentHistoryAndCardFormCreator;

/**
 * What the payment history picker has fetched; nothing of it is kept across a parcel.
 */
public final class PaymentHistoryCoreClientData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentHistoryAndCardFormCreator(1);

    public PaymentHistoryCoreClientData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
