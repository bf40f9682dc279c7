package com.facebook.payments.history.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentHistoryAndCardFormCreator;

/**
 * The payment history picker's state while it runs; nothing of it is kept across a parcel.
 */
public final class PaymentHistoryPickerRunTimeData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentHistoryAndCardFormCreator(2);

    public PaymentHistoryPickerRunTimeData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
