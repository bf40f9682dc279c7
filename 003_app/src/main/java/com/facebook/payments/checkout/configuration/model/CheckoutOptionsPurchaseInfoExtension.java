/*
 * Holds a titled list of CheckoutOption choices keyed by an identifier, and parcels it with the
 * two strings first and the options after them as a typed list.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape69S0000000_69;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * A list of options the buyer picks from at checkout; the picks are sent under the identifier.
 */
public final class CheckoutOptionsPurchaseInfoExtension implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape69S0000000_69(2);

    public final String identifier;
    public final String title;
    public final ImmutableList<CheckoutOption> options;

    public CheckoutOptionsPurchaseInfoExtension(Parcel parcel) {
        this.identifier = parcel.readString();
        this.title = parcel.readString();
        ArrayList<CheckoutOption> list = new ArrayList<>();
        // A typed list stores no class name per element, so it must be read with the element
        // type's CREATOR and only pairs with writeTypedList. The result is then copied into an
        // immutable list.
        parcel.readTypedList(list, CheckoutOption.CREATOR);
        this.options = ImmutableList.copyOf(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.identifier);
        parcel.writeString(this.title);
        parcel.writeTypedList(this.options);
    }
}
