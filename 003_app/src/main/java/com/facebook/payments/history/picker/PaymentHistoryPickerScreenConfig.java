package com.facebook.payments.history.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentHistoryAndCardFormCreator;

/**
 * The picker screen that lists the payment history; nothing of it is kept across a parcel.
 */
public final class PaymentHistoryPickerScreenConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentHistoryAndCardFormCreator(3);

    public PaymentHistoryPickerScreenConfig(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
