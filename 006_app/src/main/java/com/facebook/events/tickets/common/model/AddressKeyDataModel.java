package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventsParcelableCreator;

/**
 * A postal address given on a registration form: A00 city, A01 country, A02 state, A03 and A04
 * the street lines, A05 the postal code. Any part may be null.
 */
public final class AddressKeyDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(9);
    public final String A00;
    public final String A01;
    public final String A02;
    public final String A03;
    public final String A04;
    public final String A05;

    public AddressKeyDataModel(Parcel parcel) {
        this.A00 = parcel.readString();
        this.A01 = parcel.readString();
        this.A02 = parcel.readString();
        this.A03 = parcel.readString();
        this.A04 = parcel.readString();
        this.A05 = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.A00);
        dest.writeString(this.A01);
        dest.writeString(this.A02);
        dest.writeString(this.A03);
        dest.writeString(this.A04);
        dest.writeString(this.A05);
    }
}
