/*
 * Holds one shipping option as an id, a label and a price, filled from arguments or from a parcel;
 * only the id has a getter.
 */
package com.facebook.payments.shipping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.redex.ShippingOptionAndStarsHistoryCreator;

/**
 * A delivery option with its label and price.
 */
public final class SimpleShippingOption implements ShippingOption {
    public static final Parcelable.Creator CREATOR = new ShippingOptionAndStarsHistoryCreator(0);

    public final String id;
    public final String label;
    public final CurrencyAmount price;

    /**
     * Stores the three values as given, with no checks.
     */
    public SimpleShippingOption(String id, String label, CurrencyAmount price) {
        this.id = id;
        this.label = label;
        this.price = price;
    }

    public SimpleShippingOption(Parcel parcel) {
        this.id = parcel.readString();
        this.label = parcel.readString();
        // Read after id and label, matching writeToParcel; the price class is resolved with this
        // class's loader, and a null price reads back as null.
        this.price = (CurrencyAmount) parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.label);
        parcel.writeParcelable(this.price, flags);
    }
}
