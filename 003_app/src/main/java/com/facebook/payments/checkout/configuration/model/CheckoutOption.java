/*
 * Carries one selectable option's id and display title through a parcel, writing and reading the
 * two strings in the same order. A null string on either side round-trips as null.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape69S0000000_69;

/**
 * One choice of a checkout's option list, sent with the order by its id.
 */
public final class CheckoutOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape69S0000000_69(1);

    public final String id;
    public final String title;

    public CheckoutOption(Parcel parcel) {
        // Swapping these reads would put the title into id, since the parcel stores the strings
        // without labels.
        this.id = parcel.readString();
        this.title = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
    }
}
