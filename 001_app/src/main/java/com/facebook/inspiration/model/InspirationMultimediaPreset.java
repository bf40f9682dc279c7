/*
 * Holds the style id the multimedia editor starts from, taken from a builder or an Android Parcel,
 * with value equality on that id.
 */
package com.facebook.inspiration.model;

import app.livingroom.InspirationMultimediaPresetBuilder;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;

/** The style preset the multimedia editor starts with. */
public final class InspirationMultimediaPreset implements Parcelable {

    public static final Parcelable.Creator<InspirationMultimediaPreset> CREATOR = new Parcelable.Creator<InspirationMultimediaPreset>() {
        @Override
        public InspirationMultimediaPreset createFromParcel(Parcel parcel) {
            return new InspirationMultimediaPreset(parcel);
        }

        @Override
        public InspirationMultimediaPreset[] newArray(int size) {
            return new InspirationMultimediaPreset[size];
        }
    };

    public final String styleId;

    public InspirationMultimediaPreset(InspirationMultimediaPresetBuilder builder) {
        this.styleId = builder.styleId;
    }

    /**
     * The Parcel holds only styleId, which writeToParcel writes with writeString, so this single
     * readString reads it back, null included.
     */
    public InspirationMultimediaPreset(Parcel parcel) {
        this.styleId = parcel.readString();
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
        if (!(obj instanceof InspirationMultimediaPreset)) {
            return false;
        }
        InspirationMultimediaPreset other = (InspirationMultimediaPreset) obj;
        // Two presets are equal exactly when their style ids are equal under ArgumentChecks.equal.
        return ArgumentChecks.equal(this.styleId, other.styleId);
    }

    @Override
    public final int hashCode() {
        // Hashes only styleId, the one field equals compares, starting from 1.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.styleId);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.styleId);
    }
}
