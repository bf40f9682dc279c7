/*
 * A Parcelable that keeps nothing across a parcel, because writeToParcel writes no data and the
 * Parcel constructor reads none.
 */
package com.facebook.payments.transactionhub.subscriptionshistory.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SubscriptionsAndTransactionDetailsCreator;

public final class FbPaySubscriptionsHistoryPickerRunTimeData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SubscriptionsAndTransactionDetailsCreator(2);

    // Parcel form carries no fields: no file here gives its fields.
    public FbPaySubscriptionsHistoryPickerRunTimeData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; if a field is ever kept here, the Parcel constructor must read it back in
     * the same position.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
