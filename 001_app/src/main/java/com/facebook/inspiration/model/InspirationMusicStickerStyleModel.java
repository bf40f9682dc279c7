/*
 * Parcelling writes and reads no bytes, and all instances are interchangeable: equals accepts any
 * instance of the class and hashCode is the same for each.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The style of the music sticker; it carries no values of its own, and travels with the composer model through parcels.
 */
public final class InspirationMusicStickerStyleModel implements Parcelable {
    public static final Parcelable.Creator<InspirationMusicStickerStyleModel> CREATOR = new Parcelable.Creator<InspirationMusicStickerStyleModel>() {
        @Override
        public InspirationMusicStickerStyleModel createFromParcel(Parcel parcel) {
            return new InspirationMusicStickerStyleModel(parcel);
        }

        @Override
        public InspirationMusicStickerStyleModel[] newArray(int size) {
            return new InspirationMusicStickerStyleModel[size];
        }
    };

    public InspirationMusicStickerStyleModel() {
    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing; adding a field would need both
     * sides changed in the same order.
     */
    public InspirationMusicStickerStyleModel(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public boolean equals(Object obj) {
        // Any two instances are equal, since there is no state to tell them apart; null fails the
        // instanceof check.
        return obj instanceof InspirationMusicStickerStyleModel;
    }

    @Override
    public int hashCode() {
        // Uses the class's own hash, a value shared by all instances, which keeps hashCode
        // consistent with equals.
        return InspirationMusicStickerStyleModel.class.hashCode();
    }
}
