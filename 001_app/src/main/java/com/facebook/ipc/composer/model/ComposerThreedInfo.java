/*
 * Describes a 3D asset for the composer: an asset id, paths to its binary and depth files, depth
 * encoding details and provenance. It also has two mutable extras, a category and a fallback image
 * path. Jackson fills only the seven final fields, and category and fallbackImagePath keep their
 * defaults until assigned directly. The parcel format carries all nine fields, but equality and
 * hashing use only the seven final ones. Two instances that differ only in category or fallback
 * path are therefore equal and hash alike.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerThreedInfo implements Parcelable {

    public static final Parcelable.Creator<ComposerThreedInfo> CREATOR = new Parcelable.Creator<ComposerThreedInfo>() {
        @Override
        public ComposerThreedInfo createFromParcel(Parcel parcel) {
            return new ComposerThreedInfo(parcel);
        }

        @Override
        public ComposerThreedInfo[] newArray(int size) {
            return new ComposerThreedInfo[size];
        }
    };

    public final String assetId;
    public final String binaryFilePath;
    public final String depthEncoding;
    public final String depthFilePath;
    public final boolean depthInverted;
    public final boolean encodingFlag;
    public final String provenance;
    /** What the 3D asset shows; unset until set. */
    public GraphQLAsset3DCategory category = GraphQLAsset3DCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    /** The image shown where the 3D asset can't be drawn; null until set. */
    public String fallbackImagePath;

    @JsonCreator
    public ComposerThreedInfo(@JsonProperty("asset_id") String assetId,
            @JsonProperty("binary_file_path") String binaryFilePath,
            @JsonProperty("depth_encoding") String depthEncoding,
            @JsonProperty("depth_file_path") String depthFilePath,
            @JsonProperty("depth_inverted") boolean depthInverted,
            @JsonProperty("encoding_flag") boolean encodingFlag,
            @JsonProperty("provenance") String provenance) {
        this.assetId = assetId;
        this.binaryFilePath = binaryFilePath;
        this.depthEncoding = depthEncoding;
        this.depthFilePath = depthFilePath;
        this.depthInverted = depthInverted;
        this.encodingFlag = encodingFlag;
        this.provenance = provenance;
    }

    public ComposerThreedInfo(Parcel parcel) {
        this.assetId = parcel.readString();
        this.binaryFilePath = parcel.readString();
        this.depthEncoding = parcel.readString();
        this.depthFilePath = parcel.readString();
        // Booleans travel as ints. A 1 reads back as true and any other value as false, matching
        // the 1 or 0 written by writeToParcel.
        this.depthInverted = parcel.readInt() == 1;
        this.encodingFlag = parcel.readInt() == 1;
        this.provenance = parcel.readString();
        // The category travels as its constant name and is turned back into a constant by
        // GraphQLAsset3DCategory.fromString. This read and the fallback path read must stay last,
        // after provenance, because that is where writeToParcel writes them.
        this.category = GraphQLAsset3DCategory.fromString(parcel.readString());
        this.fallbackImagePath = parcel.readString();
    }

    /**
     * Returns the live field, which may have been reassigned since construction.
     */
    public final GraphQLAsset3DCategory getCategory() {
        return this.category;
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
        if (!(obj instanceof ComposerThreedInfo)) {
            return false;
        }
        ComposerThreedInfo other = (ComposerThreedInfo) obj;
        // Compares only the seven constructor-set fields. A parcel round trip keeps category and
        // fallback path, but equality would hold even if they differed.
        return ArgumentChecks.equal(this.assetId, other.assetId)
                && ArgumentChecks.equal(this.binaryFilePath, other.binaryFilePath)
                && ArgumentChecks.equal(this.depthEncoding, other.depthEncoding)
                && ArgumentChecks.equal(this.depthFilePath, other.depthFilePath)
                && this.depthInverted == other.depthInverted
                && this.encodingFlag == other.encodingFlag
                && ArgumentChecks.equal(this.provenance, other.provenance);
    }

    @Override
    public final int hashCode() {
        // Folds the same seven fields that equals compares into a seed of 1. The booleans are
        // hashed as booleans, not as the 1 or 0 used in the parcel.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.assetId);
        hash = ArgumentChecks.hash(hash, this.binaryFilePath);
        hash = ArgumentChecks.hash(hash, this.depthEncoding);
        hash = ArgumentChecks.hash(hash, this.depthFilePath);
        hash = ArgumentChecks.hash(hash, this.depthInverted);
        hash = ArgumentChecks.hash(hash, this.encodingFlag);
        hash = ArgumentChecks.hash(hash, this.provenance);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.assetId);
        parcel.writeString(this.binaryFilePath);
        parcel.writeString(this.depthEncoding);
        parcel.writeString(this.depthFilePath);
        parcel.writeInt(this.depthInverted ? 1 : 0);
        parcel.writeInt(this.encodingFlag ? 1 : 0);
        parcel.writeString(this.provenance);
        // name() gives the constant's declared name, which is the form that fromString reads back
        // in the Parcel constructor.
        parcel.writeString(this.category.name());
        parcel.writeString(this.fallbackImagePath);
    }
}
