/*
 * An immutable record of the composer's background style choice: color, group, selection and style
 * indices, a style id, and whether the styles have loaded. It can be built from JSON through the
 * Jackson creator, which maps snake_case keys, from a BackgroundStyleState builder, or from a
 * Parcel. Each of these paths computes isActive from selectedIndex instead of reading it, and
 * @JsonIgnore keeps Jackson from treating it as a property.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.BackgroundStyleState;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationBackgroundStyleModel implements Parcelable {

    /**
     * Android looks up this field by name to rebuild the model from a Parcel.
     */
    public static final Parcelable.Creator<InspirationBackgroundStyleModel> CREATOR = new Parcelable.Creator<InspirationBackgroundStyleModel>() {
        @Override
        public InspirationBackgroundStyleModel createFromParcel(Parcel parcel) {
            return new InspirationBackgroundStyleModel(parcel);
        }

        @Override
        public InspirationBackgroundStyleModel[] newArray(int size) {
            return new InspirationBackgroundStyleModel[size];
        }
    };

    public final int colorIndex;
    public final int groupIndex;
    public final int selectedIndex;
    public final String styleId;
    public final int styleIndex;
    public final boolean stylesLoaded;
    /** Whether a background style is selected (selectedIndex is not -1). */
    @JsonIgnore
    public final boolean isActive;

    /**
     * Under Jackson's default settings, a missing int key becomes 0, not -1. For example, JSON
     * with no "selected_index" gives selectedIndex 0 and so isActive true.
     */
    @JsonCreator
    public InspirationBackgroundStyleModel(@JsonProperty("color_index") int colorIndex,
            @JsonProperty("group_index") int groupIndex,
            @JsonProperty("selected_index") int selectedIndex,
            @JsonProperty("style_id") String styleId,
            @JsonProperty("style_index") int styleIndex,
            @JsonProperty("styles_loaded") boolean stylesLoaded) {
        this.colorIndex = colorIndex;
        this.groupIndex = groupIndex;
        this.selectedIndex = selectedIndex;
        this.styleId = styleId;
        this.styleIndex = styleIndex;
        this.stylesLoaded = stylesLoaded;
        // Only -1 means no selection: selectedIndex -1 gives false, while 0, 5 or even -2 all give
        // true.
        this.isActive = selectedIndex != -1;
    }

    /**
     * This path gets the same -1 rule as the JSON constructor, so all three routes agree on
     * isActive.
     */
    public InspirationBackgroundStyleModel(BackgroundStyleState builder) {
        this.colorIndex = builder.colorIndex;
        this.groupIndex = builder.groupIndex;
        this.selectedIndex = builder.selectedIndex;
        this.styleId = builder.styleId;
        this.styleIndex = builder.styleIndex;
        this.stylesLoaded = builder.stylesLoaded;
        this.isActive = this.selectedIndex != -1;
    }

    public InspirationBackgroundStyleModel(Parcel parcel) {
        this.colorIndex = parcel.readInt();
        this.groupIndex = parcel.readInt();
        this.selectedIndex = parcel.readInt();
        // writeString and readString carry null, so styleId may be null after a round trip.
        this.styleId = parcel.readString();
        this.styleIndex = parcel.readInt();
        // Only a stored 1 reads back as true.
        this.stylesLoaded = parcel.readInt() == 1;
        // isActive is never written to the Parcel; it is recomputed here from the selectedIndex
        // just read.
        this.isActive = this.selectedIndex != -1;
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
        if (!(obj instanceof InspirationBackgroundStyleModel)) {
            return false;
        }
        InspirationBackgroundStyleModel other = (InspirationBackgroundStyleModel) obj;
        // isActive is left out because it follows from selectedIndex, so two models with the same
        // six stored values are equal.
        return this.colorIndex == other.colorIndex
                && this.groupIndex == other.groupIndex
                && this.selectedIndex == other.selectedIndex
                && ArgumentChecks.equal(this.styleId, other.styleId)
                && this.styleIndex == other.styleIndex
                && this.stylesLoaded == other.stylesLoaded;
    }

    @Override
    public final int hashCode() {
        // Folds the same six fields that equals compares, starting from 1, so equal models hash
        // alike.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.colorIndex);
        hash = ArgumentChecks.hash(hash, this.groupIndex);
        hash = ArgumentChecks.hash(hash, this.selectedIndex);
        hash = ArgumentChecks.hash(hash, this.styleId);
        hash = ArgumentChecks.hash(hash, this.styleIndex);
        hash = ArgumentChecks.hash(hash, this.stylesLoaded);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes in exactly the order the Parcel constructor reads; reordering either side
        // corrupts every later field.
        parcel.writeInt(this.colorIndex);
        parcel.writeInt(this.groupIndex);
        parcel.writeInt(this.selectedIndex);
        parcel.writeString(this.styleId);
        parcel.writeInt(this.styleIndex);
        parcel.writeInt(this.stylesLoaded ? 1 : 0);
    }
}
