package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventsParcelableCreator;

/**
 * A postal address given on a registration form: the city, country and state, the two street
 * lines and the postal code (zip). Any part may be null.
 */
public final class AddressKeyDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(9);
    public final String city;
    public final String country;
    public final String state;
    public final String street1;
    public final String street2;
    public final String zip;

    public AddressKeyDataModel(Parcel parcel) {
        this.city = parcel.readString();
        this.country = parcel.readString();
        this.state = parcel.readString();
        this.street1 = parcel.readString();
        this.street2 = parcel.readString();
        this.zip = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeString(this.state);
        dest.writeString(this.street1);
        dest.writeString(this.street2);
        dest.writeString(this.zip);
    }
}
