/*
 * Carries a map position as two doubles, written latitude first and longitude second, and read
 * back in that order by both the parcel constructor and CREATOR. Equality, hashing and toString
 * use only A00 and A01, which the constructor fills with the same values as latitude and
 * longitude.
 */
package com.facebook.android.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A position on the map: A00 is the latitude and A01 the longitude, in degrees; latitude and
 * longitude name the same two values.
 */
public final class LatLng implements Parcelable {
    public static final Parcelable.Creator<LatLng> CREATOR = new Parcelable.Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first double read becomes the
            // latitude, matching writeToParcel.
            return new LatLng(parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };

    public final double A00;
    public final double A01;
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.A00 = latitude;
        this.A01 = longitude;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** Reads a latitude and a longitude, as writeToParcel writes them. */
    public LatLng(Parcel parcel) {
        this(parcel.readDouble(), parcel.readDouble());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LatLng)) {
            return false;
        }
        LatLng other = (LatLng) obj;
        // Double.compare rather than == makes NaN equal to NaN and tells 0.0 from -0.0. This keeps
        // equals consistent with hashCode, since Double.hashCode also separates 0.0 from -0.0.
        return Double.compare(this.A00, other.A00) == 0 && Double.compare(this.A01, other.A01) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.A00) * 31 + Double.hashCode(this.A01);
    }

    @Override
    public String toString() {
        return "LatLng{latitude=" + this.A00 + ", longitude=" + this.A01 + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(this.A00);
        parcel.writeDouble(this.A01);
    }
}
