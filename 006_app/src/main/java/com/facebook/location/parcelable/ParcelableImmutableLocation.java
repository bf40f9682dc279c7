/*
 * Makes a LocationSpec parcelable by writing the location plus a three-state mock flag, with
 * equality and hashing based on the location alone.
 */
package com.facebook.location.parcelable;

import app.livingroom.LocationSpec;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.LocationAndMediaParcelCreator;

public final class ParcelableImmutableLocation extends LocationSpec implements Parcelable {
    public static final Creator CREATOR = new LocationAndMediaParcelCreator(0);

    public ParcelableImmutableLocation(Location location, Boolean mock) {
        super(location, mock);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocationSpec)) {
            return false;
        }
        // The mock flag takes no part in the comparison, and any LocationSpec can compare equal.
        return super.location.equals(((LocationSpec) o).location);
    }

    @Override
    public final int hashCode() {
        // A null location hashes to 527 and any other to its own hash plus 527.
        return super.location != null ? super.location.hashCode() + 527 : 527;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getLocation(), flags);
        if (super.mock == null) {
            // Mock is encoded as 2 for null, 1 for true and 0 for false, so a reader must map the
            // byte back the same way.
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte(super.mock.booleanValue() ? (byte) 1 : (byte) 0);
        }
    }
}
