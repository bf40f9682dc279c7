package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape68S0000000_68;

/**
 * The payments flow's checkout content configuration, handed between its screens in a parcel.
 */
public final class CheckoutContentConfiguration implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape68S0000000_68(3);

    /** A configuration read from the server; like the parcel form, it carries no fields. */
    public CheckoutContentConfiguration() {
    }

    public CheckoutContentConfiguration(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
