/*
 * Holds three immutable values, the height, media id and width of a piece of media, and builds
 * them in three ways: from JSON through the annotated constructor, from a
 * SimpleOriginalMediaDataBuilder, or from a Parcel. Each path fills the same three final fields.
 * Equality and the hash cover all three, so two copies with the same id but a different size are
 * not equal.
 */
package com.facebook.ipc.media.data;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.OriginalMediaDataCreator;
import app.livingroom.SimpleOriginalMediaDataBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The id and size of the media as first captured, kept when an edited copy replaces it.
 */
public final class OriginalMediaData implements Parcelable {

    public static final Parcelable.Creator CREATOR = new OriginalMediaDataCreator();

    public final int mHeight;
    public final String mMediaId;
    public final int mWidth;

    /**
     * Jackson builds instances through this constructor, taking the keys height, media_id and
     * width.
     */
    @JsonCreator
    public OriginalMediaData(@JsonProperty("height") int mHeight,
            @JsonProperty("media_id") String mMediaId,
            @JsonProperty("width") int mWidth) {
        this.mHeight = mHeight;
        this.mMediaId = mMediaId;
        this.mWidth = mWidth;
    }

    public OriginalMediaData(SimpleOriginalMediaDataBuilder builder) {
        this.mHeight = builder.mHeight;
        this.mMediaId = builder.mMediaId;
        this.mWidth = builder.mWidth;
    }

    /**
     * Reads the values in the order writeToParcel writes them: height, id, width. Changing the
     * order on one side only would shift every value after the change.
     */
    public OriginalMediaData(Parcel parcel) {
        this.mHeight = parcel.readInt();
        this.mMediaId = parcel.readString();
        this.mWidth = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OriginalMediaData)) {
            return false;
        }
        OriginalMediaData other = (OriginalMediaData) obj;
        // The id is compared through ArgumentChecks.equal and the two ints directly. An object of
        // any other class, null included, has already returned false.
        return this.mHeight == other.mHeight
                && ArgumentChecks.equal(this.mMediaId, other.mMediaId)
                && this.mWidth == other.mWidth;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds in each field through ArgumentChecks.hash, in the same order
        // equals compares them.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.mHeight);
        hash = ArgumentChecks.hash(hash, this.mMediaId);
        hash = ArgumentChecks.hash(hash, this.mWidth);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.mHeight);
        parcel.writeString(this.mMediaId);
        parcel.writeInt(this.mWidth);
    }
}
