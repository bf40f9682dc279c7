/*
 * Holds the three doubles of a spherical photo's starting view and carries them through JSON, a
 * builder or a Parcel, all of which end in the field constructor. Equality and hashing use the
 * same three values in the same order.
 */
package com.facebook.spherical.photo.metadata;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.SphericalPhotoMetadataBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The view a spherical photo opens at: heading and pitch in degrees and the field of view. */
public final class SphericalPhotoMetadata implements Parcelable {
    public static final Parcelable.Creator<SphericalPhotoMetadata> CREATOR = new Parcelable.Creator<SphericalPhotoMetadata>() {
        @Override
        public SphericalPhotoMetadata createFromParcel(Parcel parcel) {
            return new SphericalPhotoMetadata(parcel);
        }

        @Override
        public SphericalPhotoMetadata[] newArray(int size) {
            return new SphericalPhotoMetadata[size];
        }
    };

    public final double initialHeading;
    public final double initialPitch;
    public final double initialFieldOfView;

    /**
     * Jackson fills the object from the initial_heading, initial_pitch and initial_field_of_view
     * keys.
     */
    @JsonCreator
    public SphericalPhotoMetadata(@JsonProperty("initial_heading") double initialHeading,
            @JsonProperty("initial_pitch") double initialPitch,
            @JsonProperty("initial_field_of_view") double initialFieldOfView) {
        this.initialHeading = initialHeading;
        this.initialPitch = initialPitch;
        this.initialFieldOfView = initialFieldOfView;
    }

    public SphericalPhotoMetadata(SphericalPhotoMetadataBuilder builder) {
        this(builder.initialHeading, builder.initialPitch, builder.initialFieldOfView);
    }

    public SphericalPhotoMetadata(Parcel parcel) {
        // Java evaluates arguments left to right, so the doubles are read as heading, pitch, then
        // field of view, the same order writeToParcel writes them.
        this(parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(this.initialHeading);
        parcel.writeDouble(this.initialPitch);
        parcel.writeDouble(this.initialFieldOfView);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SphericalPhotoMetadata)) {
            return false;
        }
        SphericalPhotoMetadata other = (SphericalPhotoMetadata) obj;
        // Compares with ==, so a NaN field makes an object unequal to a copy of itself; only the
        // identity check above still matches it.
        return this.initialHeading == other.initialHeading
                && this.initialPitch == other.initialPitch
                && this.initialFieldOfView == other.initialFieldOfView;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode mixes each double's bit pattern in order, so heading 90, pitch 0, fov 70
        // hashes differently from heading 0, pitch 90, fov 70.
        return java.util.Arrays.hashCode(new double[] {this.initialHeading, this.initialPitch, this.initialFieldOfView});
    }
}
