/*
 * Holds a card's postal code and Country, and parcels the code as a string followed by the country
 * as a nested Parcelable.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.locale.Country;
import com.facebook.redex.PaymentMethodModelCreator;

/**
 * A card's billing address, as the card form takes it: the zip or postal code and the country.
 */
public final class BillingAddress implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelCreator(7);

    public final String postalCode;
    public final Country country;

    /**
     * Stores both values as given, with no checks, so either may be null.
     */
    public BillingAddress(String postalCode, Country country) {
        this.postalCode = postalCode;
        this.country = country;
    }

    public BillingAddress(Parcel parcel) {
        this.postalCode = parcel.readString();
        // Must come after the postal code read to match the write order; a country written as null
        // comes back as null.
        this.country = (Country) parcel.readParcelable(Country.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.postalCode);
        dest.writeParcelable(this.country, flags);
    }
}
