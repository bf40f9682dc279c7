/*
 * Records a device location fix (latitude, longitude, accuracy and fix time) for a post and can
 * turn it into a geo: link. Instances come only from an Android Location through A00 or from a
 * Parcel, since the field-wise constructor is private. The four values are written to and read
 * from the Parcel in the same order and with the same types.
 */
package com.facebook.ipc.composer.model;

import android.location.Location;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;

/** A device location attached to a post. */
public final class ComposerLocation implements Parcelable {

    public static final Parcelable.Creator<ComposerLocation> CREATOR = new Parcelable.Creator<ComposerLocation>() {
        @Override
        public ComposerLocation createFromParcel(Parcel parcel) {
            return new ComposerLocation(parcel);
        }

        @Override
        public ComposerLocation[] newArray(int size) {
            return new ComposerLocation[size];
        }
    };

    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final long time;

    private ComposerLocation(double latitude, double longitude, float accuracy, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.time = time;
    }

    /** The composer's copy of an Android location fix. */
    public static ComposerLocation A00(Location location) {
        // Takes the four primitive values at the moment of the call, so later changes to the
        // Location object do not reach this copy.
        return new ComposerLocation(location.getLatitude(), location.getLongitude(), location.getAccuracy(), location.getTime());
    }

    /** A map link to this point, labelled with label, e.g. geo:1.5,2.5?q=1.5,2.5(Cafe). */
    public final String A01(String label) {
        // Concatenation prints each double with Java's default formatting, so a latitude of 48.0
        // and a longitude of 2.35 give the point 48.0,2.35.
        String point = this.latitude + "," + this.longitude;
        // With a null label the bracketed part is left off, giving geo:48.0,2.35?q=48.0,2.35; a
        // non-null label is percent-encoded by Uri.encode, so spaces or parentheses in it are
        // escaped before it goes into the query.
        return "geo:" + point + "?q=" + point + (label == null ? "" : "(" + Uri.encode(label) + ")");
    }

    public ComposerLocation(Parcel parcel) {
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
        this.accuracy = parcel.readFloat();
        this.time = parcel.readLong();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerLocation)) {
            return false;
        }
        ComposerLocation other = (ComposerLocation) obj;
        // Float.compare treats two NaN accuracies as equal and tells 0.0f apart from -0.0f, which
        // == would not do.
        return ArgumentChecks.equal(this.latitude, other.latitude)
                && ArgumentChecks.equal(this.longitude, other.longitude)
                && Float.compare(this.accuracy, other.accuracy) == 0
                && this.time == other.time;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.latitude);
        hash = ArgumentChecks.hash(hash, this.longitude);
        // accuracy is widened to double before it is hashed, like the two coordinates.
        hash = ArgumentChecks.hash(hash, (double) this.accuracy);
        hash = ArgumentChecks.hash(hash, this.time);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeFloat(this.accuracy);
        parcel.writeLong(this.time);
    }
}
