/*
 * Wraps the sticker parameters and text parameters of one overlay. The values come from an
 * InspirationOverlayBuilder or are read back from a Parcel. Only the two source fields go into a
 * Parcel and into equals and hashCode. Each constructor sets the alias fields afterwards to the
 * same objects, so every alias always matches its source field.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InspirationOverlayBuilder;

/** One overlay on a story's media: a sticker or a text, with the other left null. */
public final class InspirationOverlayParamsHolder implements Parcelable {

    public static final Parcelable.Creator<InspirationOverlayParamsHolder> CREATOR = new Parcelable.Creator<InspirationOverlayParamsHolder>() {
        @Override
        public InspirationOverlayParamsHolder createFromParcel(Parcel parcel) {
            return new InspirationOverlayParamsHolder(parcel);
        }

        @Override
        public InspirationOverlayParamsHolder[] newArray(int size) {
            return new InspirationOverlayParamsHolder[size];
        }
    };

    public final InspirationStickerParams stickerParams;
    public final InspirationTextParams textParams;
    /** The same value as stickerParams, under the name some callers use. */
    public final InspirationStickerParams params;
    /** The same value as stickerParams, under the name some callers use. */
    public final InspirationStickerParams sticker;
    /** The same value as stickerParams, under the name some callers use. */
    public final InspirationStickerParams A00;
    /** The same value as textParams, under the name some callers use. */
    public final InspirationTextParams text;

    /**
     * Reads only stickerParams and textParams from the builder, then points every alias at them.
     * Reassigning the builder's fields later does not change this object.
     */
    public InspirationOverlayParamsHolder(InspirationOverlayBuilder builder) {
        this.stickerParams = builder.stickerParams;
        this.textParams = builder.textParams;
        this.params = this.stickerParams;
        this.sticker = this.stickerParams;
        this.A00 = this.stickerParams;
        this.text = this.textParams;
    }

    /**
     * Reads in the order that writeToParcel writes: the sticker first, then the text. A slot
     * written as null comes back as null, so either field may stay null.
     */
    public InspirationOverlayParamsHolder(Parcel parcel) {
        this.stickerParams = (InspirationStickerParams) parcel.readValue(InspirationOverlayParamsHolder.class.getClassLoader());
        this.textParams = (InspirationTextParams) parcel.readValue(InspirationOverlayParamsHolder.class.getClassLoader());
        this.params = this.stickerParams;
        this.sticker = this.stickerParams;
        this.A00 = this.stickerParams;
        this.text = this.textParams;
    }

    /**
     * Both factory methods return a new builder on each call, and neither shares state with an
     * earlier call.
     */
    public static InspirationOverlayBuilder newBuilder() {
        return new InspirationOverlayBuilder();
    }

    public static InspirationOverlayBuilder builder() {
        return new InspirationOverlayBuilder();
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
        if (!(obj instanceof InspirationOverlayParamsHolder)) {
            return false;
        }
        InspirationOverlayParamsHolder other = (InspirationOverlayParamsHolder) obj;
        // The aliases are left out because each one always refers to the same object as
        // stickerParams or textParams, so comparing them would add nothing.
        return ArgumentChecks.equal(this.stickerParams, other.stickerParams)
                && ArgumentChecks.equal(this.textParams, other.textParams);
    }

    @Override
    public final int hashCode() {
        // Folds the same two fields as equals, so equal holders get equal hashes.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.stickerParams);
        hash = ArgumentChecks.hash(hash, this.textParams);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the two source fields go on the wire. The Parcel constructor rebuilds the aliases
        // from them.
        parcel.writeValue(this.stickerParams);
        parcel.writeValue(this.textParams);
    }
}
