/*
 * Carries a city search across a Parcel. The constructor that reads a Parcel and writeToParcel
 * must keep the same order: query, then latitude, then longitude. Changing one without the other
 * shifts every value that follows it.
 */
package com.facebook.places.create.citypicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PlacesParcelableCreator;

/** A city search of the city picker: the text typed and where the user is. */
public final class FetchCityParam implements Parcelable {
    /**
     * The shared creator class builds instances for this type when a Parcel is read.
     */
    public static final Parcelable.Creator CREATOR = new PlacesParcelableCreator(0);

    public final String query;
    public final double latitude;
    public final double longitude;

    public FetchCityParam(String query, double latitude, double longitude) {
        this.query = query;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Reads the fields in the order writeToParcel writes them. The query may be null, because
     * writeString and readString carry a null through.
     */
    public FetchCityParam(Parcel parcel) {
        this.query = parcel.readString();
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.query);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
    }
}
