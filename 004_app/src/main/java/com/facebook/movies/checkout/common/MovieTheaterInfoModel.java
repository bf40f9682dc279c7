/*
 * Holds immutable theater details (id, name, address, city and time zone, all strings that may be
 * null) and carries them between Android components as a Parcelable, including when nested inside
 * MovieShowtimeInfoModel. Instances come from a MovieTheaterInfoBuilder or from a Parcel, and the
 * Parcel constructor must read the five flag-and-value pairs in the same order writeToParcel
 * writes them. equals and hashCode both cover all five fields in declaration order.
 */
package com.facebook.movies.checkout.common;

import app.livingroom.ArgumentChecks;
import app.livingroom.MovieTheaterInfoBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape59S0000000_59;

public final class MovieTheaterInfoModel implements Parcelable {
    /**
     * Parcel.readParcelable looks this field up by name when MovieShowtimeInfoModel rebuilds its
     * nested theater, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape59S0000000_59(9);
    public final String theaterId;
    public final String theaterName;
    public final String theaterAddress;
    public final String theaterCity;
    public final String theaterTimeZone;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object instanceof MovieTheaterInfoModel) {
            MovieTheaterInfoModel movieTheaterInfoModel = (MovieTheaterInfoModel) object;
            // Fields are compared in declaration order through ArgumentChecks.equal, and the first
            // mismatch makes the result false.
            if (!(ArgumentChecks.equal(this.theaterId, movieTheaterInfoModel.theaterId) && ArgumentChecks.equal(this.theaterName, movieTheaterInfoModel.theaterName) && ArgumentChecks.equal(this.theaterAddress, movieTheaterInfoModel.theaterAddress) && ArgumentChecks.equal(this.theaterCity, movieTheaterInfoModel.theaterCity) && ArgumentChecks.equal(this.theaterTimeZone, movieTheaterInfoModel.theaterTimeZone))) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from seed 1 and chains each field into the running value, so the order of these
        // steps changes the result.
        int hash = ArgumentChecks.hash(1, this.theaterId);
        hash = ArgumentChecks.hash(hash, this.theaterName);
        hash = ArgumentChecks.hash(hash, this.theaterAddress);
        hash = ArgumentChecks.hash(hash, this.theaterCity);
        return ArgumentChecks.hash(hash, this.theaterTimeZone);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each nullable field is preceded by a presence flag (0 = null, 1 = value follows).
        if (this.theaterId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.theaterId);
        }
        if (this.theaterName == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.theaterName);
        }
        if (this.theaterAddress == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.theaterAddress);
        }
        if (this.theaterCity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.theaterCity);
        }
        if (this.theaterTimeZone == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.theaterTimeZone);
        }
    }

    /**
     * Copies the builder's fields unchecked; null values pass through and are later written as a 0
     * flag with no string.
     */
    public MovieTheaterInfoModel(MovieTheaterInfoBuilder movieTheaterInfoBuilder) {
        this.theaterId = movieTheaterInfoBuilder.theaterId;
        this.theaterName = movieTheaterInfoBuilder.theaterName;
        this.theaterAddress = movieTheaterInfoBuilder.theaterAddress;
        this.theaterCity = movieTheaterInfoBuilder.theaterCity;
        this.theaterTimeZone = movieTheaterInfoBuilder.theaterTimeZone;
    }

    /**
     * Reads five flag-and-value pairs in writeToParcel's order; a zero flag leaves that field null
     * and consumes no string, so the next read lands on the next field's flag.
     */
    public MovieTheaterInfoModel(Parcel parcel) {
        String str = null;
        this.theaterId = parcel.readInt() == 0 ? null : parcel.readString();
        this.theaterName = parcel.readInt() == 0 ? null : parcel.readString();
        this.theaterAddress = parcel.readInt() == 0 ? null : parcel.readString();
        this.theaterCity = parcel.readInt() == 0 ? null : parcel.readString();
        // The time zone is read last, so it must stay last in writeToParcel as well.
        if (parcel.readInt() != 0) {
            str = parcel.readString();
        }
        this.theaterTimeZone = str;
    }
}
