/*
 * Parcelable value that parcels as nothing: writeToParcel adds no bytes and the Parcel constructor
 * reads none, keeping the two in step.
 */
package com.facebook.contacts.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape29S0000000_29;

public final class FetchPaymentEligibleContactsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape29S0000000_29(1);

    // Parcel form carries no fields: no file here gives its fields.
    public FetchPaymentEligibleContactsParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // 0 marks no file descriptors or other special contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
