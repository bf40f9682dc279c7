/*
 * Holds two music flags that are filled from a builder or a parcel. The flags are compared field
 * by field and written to the parcel as ints in a fixed order: musicAllowed, then musicEligible.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.MusicStickerEligibilityBuilder;

/** Whether a page may add music stickers to what it posts, and whether music is allowed at all. */
public final class MusicStickerEligibility implements Parcelable {

    public static final Parcelable.Creator<MusicStickerEligibility> CREATOR = new Parcelable.Creator<MusicStickerEligibility>() {
        @Override
        public MusicStickerEligibility createFromParcel(Parcel parcel) {
            return new MusicStickerEligibility(parcel);
        }

        @Override
        public MusicStickerEligibility[] newArray(int size) {
            return new MusicStickerEligibility[size];
        }
    };

    public final boolean musicAllowed;
    public final boolean musicEligible;

    public MusicStickerEligibility(MusicStickerEligibilityBuilder builder) {
        this.musicAllowed = builder.musicAllowed;
        this.musicEligible = builder.musicEligible;
    }

    public MusicStickerEligibility(Parcel parcel) {
        // Reads in the order writeToParcel writes; any int other than 1 reads as false.
        this.musicAllowed = parcel.readInt() == 1;
        this.musicEligible = parcel.readInt() == 1;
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
        if (!(obj instanceof MusicStickerEligibility)) {
            return false;
        }
        MusicStickerEligibility other = (MusicStickerEligibility) obj;
        return this.musicAllowed == other.musicAllowed && this.musicEligible == other.musicEligible;
    }

    @Override
    public final int hashCode() {
        // Packs the flags into two bits, with musicAllowed worth 2 and musicEligible worth 1, so
        // the four combinations hash to the distinct values 0 to 3; for example, allowed but not
        // eligible gives 2.
        return (this.musicAllowed ? 2 : 0) + (this.musicEligible ? 1 : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes 1 or 0 for each flag, in the order the parcel constructor reads them.
        parcel.writeInt(this.musicAllowed ? 1 : 0);
        parcel.writeInt(this.musicEligible ? 1 : 0);
    }
}
