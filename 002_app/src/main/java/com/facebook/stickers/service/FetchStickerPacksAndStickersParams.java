/*
 * Carries a pack type and a freshness setting across a Parcel as the names of their enum
 * constants, pack type first. It rebuilds both with valueOf when the parcel is read back.
 */
package com.facebook.stickers.service;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.DataFreshness;
import app.livingroom.StickerPackType;

/** Which sticker packs to fetch with their stickers, and how fresh the answer must be. */
public final class FetchStickerPacksAndStickersParams implements Parcelable {
    public static final Parcelable.Creator<FetchStickerPacksAndStickersParams> CREATOR = new Parcelable.Creator<FetchStickerPacksAndStickersParams>() {
        @Override
        public FetchStickerPacksAndStickersParams createFromParcel(Parcel parcel) {
            // The two strings are read in the order writeToParcel wrote them. valueOf throws
            // IllegalArgumentException if a name matches no constant.
            return new FetchStickerPacksAndStickersParams(StickerPackType.valueOf(parcel.readString()), DataFreshness.valueOf(parcel.readString()));
        }

        @Override
        public FetchStickerPacksAndStickersParams[] newArray(int size) {
            return new FetchStickerPacksAndStickersParams[size];
        }
    };

    public final StickerPackType packType;
    public final DataFreshness freshness;

    public FetchStickerPacksAndStickersParams(StickerPackType packType, DataFreshness freshness) {
        this.packType = packType;
        this.freshness = freshness;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Both fields must be non-null here, because name() is called on each of them.
        parcel.writeString(this.packType.name());
        parcel.writeString(this.freshness.name());
    }
}
