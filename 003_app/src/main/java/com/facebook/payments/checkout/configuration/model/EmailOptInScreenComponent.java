/*
 * Wraps a single CheckoutEmailOptIn and parcels it as a nested Parcelable.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeCheckoutComponents;

/**
 * The email opt-in section of a checkout.
 */
public final class EmailOptInScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutComponents(3);

    public final CheckoutEmailOptIn emailOptIn;

    public EmailOptInScreenComponent(Parcel parcel) {
        // The nested value is written with its class name, so reading uses CheckoutEmailOptIn's
        // loader to rebuild it. A null value round-trips as null.
        this.emailOptIn = (CheckoutEmailOptIn) parcel.readParcelable(CheckoutEmailOptIn.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.emailOptIn, flags);
    }
}
