/*
 * Records extra logging data for a doodle: the colors, brush sizes and styles used, the largest
 * brush size, and counts of strokes and undos. An instance is built from JSON through Jackson,
 * where a missing list becomes an empty immutable list, or rebuilt from a Parcel. The Parcel
 * constructor reads the six fields in exactly the order writeToParcel writes them, so a new field
 * has to go in at the same place in both. equals and hashCode cover all six fields.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class InspirationDoodleExtraLoggingData implements Parcelable {

    public static final Parcelable.Creator<InspirationDoodleExtraLoggingData> CREATOR = new Parcelable.Creator<InspirationDoodleExtraLoggingData>() {
        @Override
        public InspirationDoodleExtraLoggingData createFromParcel(Parcel parcel) {
            return new InspirationDoodleExtraLoggingData(parcel);
        }

        @Override
        public InspirationDoodleExtraLoggingData[] newArray(int size) {
            return new InspirationDoodleExtraLoggingData[size];
        }
    };

    /**
     * The lists hold raw elements that travel through writeList and readArrayList, so each element
     * must be of a type a Parcel can write.
     */
    public final ImmutableList colors;
    public final float maxBrushSize;
    public final ImmutableList sizes;
    public final int strokeCount;
    public final ImmutableList styles;
    public final int undoCount;

    @JsonCreator
    public InspirationDoodleExtraLoggingData(@JsonProperty("colors") List colors,
            @JsonProperty("max_brush_size") float maxBrushSize,
            @JsonProperty("sizes") List sizes,
            @JsonProperty("stroke_count") int strokeCount,
            @JsonProperty("styles") List styles,
            @JsonProperty("undo_count") int undoCount) {
        // A null list, such as one for an absent JSON key, becomes an empty list, so these fields
        // are never null after this constructor. The float and ints are primitives, so an absent
        // key gives 0.
        this.colors = colors == null ? ImmutableList.of() : ImmutableList.copyOf(colors);
        this.maxBrushSize = maxBrushSize;
        this.sizes = sizes == null ? ImmutableList.of() : ImmutableList.copyOf(sizes);
        this.strokeCount = strokeCount;
        this.styles = styles == null ? ImmutableList.of() : ImmutableList.copyOf(styles);
        this.undoCount = undoCount;
    }

    public InspirationDoodleExtraLoggingData(Parcel parcel) {
        // Read order is colors, max brush size, sizes, stroke count, styles, undo count, matching
        // writeToParcel. A mismatch would read a float's bytes as an int or a list from the wrong
        // position.
        this.colors = ImmutableList.copyOf(parcel.readArrayList(InspirationDoodleExtraLoggingData.class.getClassLoader()));
        this.maxBrushSize = parcel.readFloat();
        this.sizes = ImmutableList.copyOf(parcel.readArrayList(InspirationDoodleExtraLoggingData.class.getClassLoader()));
        this.strokeCount = parcel.readInt();
        this.styles = ImmutableList.copyOf(parcel.readArrayList(InspirationDoodleExtraLoggingData.class.getClassLoader()));
        this.undoCount = parcel.readInt();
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
        if (!(obj instanceof InspirationDoodleExtraLoggingData)) {
            return false;
        }
        InspirationDoodleExtraLoggingData other = (InspirationDoodleExtraLoggingData) obj;
        // The float and the two counts are compared with ==, and the three lists through
        // ArgumentChecks.equal, in the same field order hashCode uses.
        return ArgumentChecks.equal(this.colors, other.colors)
                && this.maxBrushSize == other.maxBrushSize
                && ArgumentChecks.equal(this.sizes, other.sizes)
                && this.strokeCount == other.strokeCount
                && ArgumentChecks.equal(this.styles, other.styles)
                && this.undoCount == other.undoCount;
    }

    @Override
    public final int hashCode() {
        // Starts from 1 and folds in all six fields in the same order equals checks them.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.colors);
        hash = ArgumentChecks.hash(hash, this.maxBrushSize);
        hash = ArgumentChecks.hash(hash, this.sizes);
        hash = ArgumentChecks.hash(hash, this.strokeCount);
        hash = ArgumentChecks.hash(hash, this.styles);
        hash = ArgumentChecks.hash(hash, this.undoCount);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This write order is the wire format the Parcel constructor reads back field by field.
        parcel.writeList(this.colors);
        parcel.writeFloat(this.maxBrushSize);
        parcel.writeList(this.sizes);
        parcel.writeInt(this.strokeCount);
        parcel.writeList(this.styles);
        parcel.writeInt(this.undoCount);
    }
}
