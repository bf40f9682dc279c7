/*
 * Holds one animation asset of a reaction sticker and carries it through a Parcel as three strings
 * followed by the bounds. writeToParcel and the Parcel constructor use the same order. A sticker's
 * parcel holds a typed list of these.
 */
package com.facebook.messaging.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.MontageStickerAnimationAssetCreator;

/**
 * One animation asset of a montage reaction sticker: its type, asset id, the keyframe file's uri
 * and where the sticker sits on the frame.
 */
public final class MontageStickerAnimationAsset implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MontageStickerAnimationAssetCreator();

    public final String type;
    public final String assetId;
    public final String keyframeUri;
    public final Parcelable stickerBounds;

    public MontageStickerAnimationAsset(String type, String assetId, String keyframeUri, Parcelable stickerBounds) {
        this.type = type;
        this.assetId = assetId;
        this.keyframeUri = keyframeUri;
        this.stickerBounds = stickerBounds;
    }

    public MontageStickerAnimationAsset(Parcel parcel) {
        this.type = parcel.readString();
        this.assetId = parcel.readString();
        this.keyframeUri = parcel.readString();
        // writeParcelable stores the bounds with their class name, so they come back as the same
        // Parcelable type, found through this class's loader; null stays null.
        this.stickerBounds = parcel.readParcelable(MontageStickerAnimationAsset.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.type);
        parcel.writeString(this.assetId);
        parcel.writeString(this.keyframeUri);
        parcel.writeParcelable(this.stickerBounds, flags);
    }
}
