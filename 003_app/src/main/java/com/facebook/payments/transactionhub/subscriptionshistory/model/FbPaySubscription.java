/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so every instance has an empty parcel form.
 */
package com.facebook.payments.transactionhub.subscriptionshistory.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SubscriptionsAndTransactionDetailsCreator;

public final class FbPaySubscription implements Parcelable {
    /**
     * Parcel looks up this public static CREATOR field by name when rebuilding the object.
     */
    public static final Parcelable.Creator CREATOR = new SubscriptionsAndTransactionDetailsCreator(0);

    // Parcel form carries no fields: no file here gives its fields.
    public FbPaySubscription(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
