/*
 * A stateless Parcelable: nothing goes into the parcel and nothing is read out, so unparceling
 * yields an instance equivalent to the original.
 */
package com.facebook.payments.transactionhub.subscriptionshistory.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SubscriptionsAndTransactionDetailsCreator;

public final class FbPaySubscriptionsHistoryCoreClientData implements Parcelable {
    /**
     * The Parcel machinery reaches this by the name CREATOR, so the field must stay public, static
     * and named this way.
     */
    public static final Parcelable.Creator CREATOR = new SubscriptionsAndTransactionDetailsCreator(1);

    // Parcel form carries no fields: no file here gives its fields.
    public FbPaySubscriptionsHistoryCoreClientData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
