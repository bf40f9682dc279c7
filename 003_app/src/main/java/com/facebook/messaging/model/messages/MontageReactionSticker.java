/*
 * Holds a montage reaction sticker and carries it through a Parcel. The field constructor
 * normalises the animation list. writeToParcel writes the five fields in order, and the Parcel
 * constructor reads them back in that same order. Each animation asset is parcelled by its own
 * writeToParcel and rebuilt by its own CREATOR.
 */
package com.facebook.messaging.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.MontageReactionStickerCreator;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * A reaction sticker placed on a montage: its id, the sticker asset, the animation assets that
 * play it, a still image's url and where it sits on the frame.
 */
public final class MontageReactionSticker implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MontageReactionStickerCreator();

    public final String id;
    public final String stickerAssetId;
    public final ImmutableList<MontageStickerAnimationAsset> stickerAnimationAssetList;
    public final String imageAssetUrl;
    public final Parcelable stickerBounds;

    public MontageReactionSticker(String id, String stickerAssetId, List<MontageStickerAnimationAsset> stickerAnimationAssetList,
                                  String imageAssetUrl, Parcelable stickerBounds) {
        this.id = id;
        this.stickerAssetId = stickerAssetId;
        // A null list becomes an empty one, so stickerAnimationAssetList is never null and
        // writeTypedList always has a list to write.
        this.stickerAnimationAssetList = stickerAnimationAssetList == null ? ImmutableList.of() : ImmutableList.copyOf(stickerAnimationAssetList);
        this.imageAssetUrl = imageAssetUrl;
        this.stickerBounds = stickerBounds;
    }

    public MontageReactionSticker(Parcel parcel) {
        this.id = parcel.readString();
        this.stickerAssetId = parcel.readString();
        ArrayList<MontageStickerAnimationAsset> assets = new ArrayList<>();
        // readTypedList adds each element as the asset CREATOR rebuilds it, matching
        // writeTypedList in writeToParcel, so the list order is kept.
        parcel.readTypedList(assets, MontageStickerAnimationAsset.CREATOR);
        this.stickerAnimationAssetList = ImmutableList.copyOf(assets);
        this.imageAssetUrl = parcel.readString();
        // writeParcelable records the bounds' class name, and this class's loader finds that class
        // again; bounds written as null come back null.
        this.stickerBounds = parcel.readParcelable(MontageReactionSticker.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.stickerAssetId);
        parcel.writeTypedList(this.stickerAnimationAssetList);
        parcel.writeString(this.imageAssetUrl);
        parcel.writeParcelable(this.stickerBounds, flags);
    }
}
