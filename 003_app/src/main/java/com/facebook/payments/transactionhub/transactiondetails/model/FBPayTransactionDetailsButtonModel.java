/*
 * A Parcelable with no state: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so the parcel form of every instance is empty.
 */
package com.facebook.payments.transactionhub.transactiondetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SubscriptionsAndTransactionDetailsCreator;

public final class FBPayTransactionDetailsButtonModel implements Parcelable {
    /**
     * Android finds this public static field by the name CREATOR when rebuilding the object from a
     * parcel.
     */
    public static final Parcelable.Creator CREATOR = new SubscriptionsAndTransactionDetailsCreator(4);

    // Parcel form carries no fields: no file here gives its fields.
    public FBPayTransactionDetailsButtonModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
