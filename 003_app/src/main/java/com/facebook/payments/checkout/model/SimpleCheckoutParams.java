/*
 * Wraps a single CheckoutCommonParams as the CheckoutParams that
 * SimpleCheckoutData.withCommonParams builds, and parcels it as that one nested value.
 */
package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Checkout params that are their common params alone. */
public final class SimpleCheckoutParams implements CheckoutParams {
    public static final Parcelable.Creator<SimpleCheckoutParams> CREATOR = new Parcelable.Creator<SimpleCheckoutParams>() {
        @Override
        public SimpleCheckoutParams createFromParcel(Parcel parcel) {
            // Reads the one value that writeToParcel wrote, using CheckoutCommonParams' class
            // loader, and wraps it again; a null written there comes back as null common params.
            return new SimpleCheckoutParams((CheckoutCommonParams) parcel.readParcelable(CheckoutCommonParams.class.getClassLoader()));
        }

        @Override
        public SimpleCheckoutParams[] newArray(int size) {
            return new SimpleCheckoutParams[size];
        }
    };

    private final CheckoutCommonParams commonParams;

    public SimpleCheckoutParams(CheckoutCommonParams commonParams) {
        this.commonParams = commonParams;
    }

    @Override
    public final CheckoutCommonParams getCommonParams() {
        return this.commonParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The common params are the whole parcelled state, so any added field would need a
        // matching read in createFromParcel.
        parcel.writeParcelable(this.commonParams, flags);
    }
}
