/*
 * Holds a named geographic point (latitude, longitude and display name) as an immutable Parcelable
 * value. The CharSequence constructor turns a null name into an empty string, so the name that
 * equals dereferences is set. writeToParcel writes the two doubles and then the name, and the
 * Parcel constructor reads them back in that same order.
 */
package com.facebook.movies.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape60S0000000_60;

import java.util.Arrays;

public final class LocationResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape60S0000000_60(0);
    public final double latitude;
    public final double longitude;
    public final String name;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        // Coordinates must match exactly under ==, with no tolerance, and names must match by
        // String.equals.
        return (object instanceof LocationResult) && this.latitude == ((LocationResult) object).latitude && this.longitude == ((LocationResult) object).longitude && this.name.equals(((LocationResult) object).name);
    }

    @Override
    public final int hashCode() {
        // Boxes the same three fields that equals compares and combines them with Arrays.hashCode.
        return Arrays.hashCode(new Object[]{Double.valueOf(this.latitude), Double.valueOf(this.longitude), this.name});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeString(this.name);
    }

    public LocationResult(double d, double d2, CharSequence charSequence) {
        this.latitude = d;
        this.longitude = d2;
        // A null name becomes "", so (0.0, 0.0, null) ends up with name ""; any other CharSequence
        // is stored as its toString() result.
        this.name = charSequence != null ? charSequence.toString() : "";
    }

    public LocationResult(Parcel parcel) {
        // The read order (latitude, longitude, name) must match the write order in writeToParcel.
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
        this.name = parcel.readString();
    }
}
