/*
 * Holds whether a photo is spherical or a panorama, plus its initial view, and moves that value
 * between JSON, a builder and a Parcel. All three paths end in the field constructor, and equality
 * covers the two flags and the metadata.
 */
package com.facebook.spherical.photo.metadata;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.SphericalPhotoDataBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Objects;

/** What a picked photo carries about being 360: whether it is spherical or a panorama, and its initial view. */
public final class SphericalPhotoData implements Parcelable {
    public static final Parcelable.Creator<SphericalPhotoData> CREATOR = new Parcelable.Creator<SphericalPhotoData>() {
        @Override
        public SphericalPhotoData createFromParcel(Parcel parcel) {
            return new SphericalPhotoData(parcel);
        }

        @Override
        public SphericalPhotoData[] newArray(int size) {
            return new SphericalPhotoData[size];
        }
    };

    public final boolean spherical;
    public final boolean isPanorama;
    public final SphericalPhotoMetadata metadata;

    /**
     * Jackson maps the is_spherical, is_panorama and metadata JSON keys onto the three fields.
     */
    @JsonCreator
    public SphericalPhotoData(@JsonProperty("is_spherical") boolean spherical,
            @JsonProperty("is_panorama") boolean isPanorama,
            @JsonProperty("metadata") SphericalPhotoMetadata metadata) {
        this.spherical = spherical;
        this.isPanorama = isPanorama;
        this.metadata = metadata;
    }

    public SphericalPhotoData(SphericalPhotoDataBuilder builder) {
        this(builder.spherical, builder.isPanorama, builder.metadata);
    }

    public SphericalPhotoData(Parcel parcel) {
        // Reads two ints and then the metadata, the order writeToParcel writes them; only a stored
        // 1 reads back as true, so 0 or any other number gives false.
        this(parcel.readInt() == 1, parcel.readInt() == 1,
                (SphericalPhotoMetadata) parcel.readParcelable(SphericalPhotoMetadata.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.spherical ? 1 : 0);
        parcel.writeInt(this.isPanorama ? 1 : 0);
        // A null metadata is written as a null parcelable and reads back as null.
        parcel.writeParcelable(this.metadata, flags);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SphericalPhotoData)) {
            return false;
        }
        SphericalPhotoData other = (SphericalPhotoData) obj;
        // Metadata is compared with Objects.equals, so two nulls match; otherwise
        // SphericalPhotoMetadata.equals decides.
        return this.spherical == other.spherical && this.isPanorama == other.isPanorama
                && Objects.equals(this.metadata, other.metadata);
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the two booleans and uses the metadata's own hash, or zero when the
        // metadata is null.
        return Objects.hash(this.spherical, this.isPanorama, this.metadata);
    }
}
