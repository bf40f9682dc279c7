/*
 * Stores the three colour stops of a composer background gradient, bottom, middle and top, as
 * plain ints. It moves them unchanged between JSON, Parcels and value comparisons. The parcel
 * constructor must read the ints in the same bottom, middle, top order that writeToParcel writes
 * them.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerBackgroundGradientColor implements Parcelable {

    public static final Parcelable.Creator<ComposerBackgroundGradientColor> CREATOR = new Parcelable.Creator<ComposerBackgroundGradientColor>() {
        @Override
        public ComposerBackgroundGradientColor createFromParcel(Parcel parcel) {
            return new ComposerBackgroundGradientColor(parcel);
        }

        @Override
        public ComposerBackgroundGradientColor[] newArray(int size) {
            return new ComposerBackgroundGradientColor[size];
        }
    };

    public final int bottomColor;
    public final int middleColor;
    public final int topColor;

    /**
     * Jackson fills the colours from the bottom_color, middle_color and top_color keys; no range
     * check is made, so any int is kept as given.
     */
    @JsonCreator
    public ComposerBackgroundGradientColor(@JsonProperty("bottom_color") int bottomColor,
            @JsonProperty("middle_color") int middleColor,
            @JsonProperty("top_color") int topColor) {
        this.bottomColor = bottomColor;
        this.middleColor = middleColor;
        this.topColor = topColor;
    }

    /**
     * Reads bottom, middle and then top. If only one side were reordered, for example with bottom
     * 1, middle 2 and top 3 written in that order but top read first, the result would have top 1.
     */
    public ComposerBackgroundGradientColor(Parcel parcel) {
        this.bottomColor = parcel.readInt();
        this.middleColor = parcel.readInt();
        this.topColor = parcel.readInt();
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
        if (!(obj instanceof ComposerBackgroundGradientColor)) {
            return false;
        }
        ComposerBackgroundGradientColor other = (ComposerBackgroundGradientColor) obj;
        // Compares the ints directly, so two gradients are equal only when all three stops match
        // exactly.
        return this.bottomColor == other.bottomColor
                && this.middleColor == other.middleColor
                && this.topColor == other.topColor;
    }

    @Override
    public final int hashCode() {
        // Folds the stops in bottom, middle, top order into a value seeded with 1, using the same
        // three fields that equals compares.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.bottomColor);
        hash = ArgumentChecks.hash(hash, this.middleColor);
        hash = ArgumentChecks.hash(hash, this.topColor);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.bottomColor);
        parcel.writeInt(this.middleColor);
        parcel.writeInt(this.topColor);
    }
}
