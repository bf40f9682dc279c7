package com.facebook.payments.history.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentHistoryAndCardFormCreator;

/**
 * A page of payment history entries; nothing of it is kept across a parcel.
 */
public final class SimplePaymentTransactions implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentHistoryAndCardFormCreator(0);

    public SimplePaymentTransactions(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
