/*
 * Holds a story's reaction sticker and moves it through a Parcel. It carries the ids, the still
 * image URI, the accessibility label, an optional reaction count, the animation asset list and
 * optional placement parameters. Each optional field is written behind an int presence flag, and
 * the Parcel constructor must read every field in the order writeToParcel writes it.
 */
package com.facebook.ipc.stories.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.collect.ImmutableList;

/**
 * A reaction sticker of a story: the reaction it stands for, its still image and animation assets,
 * how many reacted with it, and where it is placed.
 */
public final class ReactionStickerModel implements Parcelable {

    public static final Parcelable.Creator<ReactionStickerModel> CREATOR = new Parcelable.Creator<ReactionStickerModel>() {
        @Override
        public ReactionStickerModel createFromParcel(Parcel parcel) {
            return new ReactionStickerModel(parcel);
        }

        @Override
        public ReactionStickerModel[] newArray(int size) {
            return new ReactionStickerModel[size];
        }
    };

    public final String id;
    public final String reactionId;
    public final String stickerAssetId;
    public final String staticUri;
    public final String stickerAccessibilityLabel;
    public final Integer totalReactions;
    public final ImmutableList animationAssets;
    public final InspirationStickerParams stickerParams;

    public ReactionStickerModel(String id, String reactionId, String stickerAssetId, String staticUri, String stickerAccessibilityLabel, Integer totalReactions, ImmutableList animationAssets, InspirationStickerParams stickerParams) {
        this.id = id;
        this.reactionId = reactionId;
        this.stickerAssetId = stickerAssetId;
        this.staticUri = staticUri;
        this.stickerAccessibilityLabel = stickerAccessibilityLabel;
        this.totalReactions = totalReactions;
        // A null asset list becomes empty, so writeList never writes a null list and the read side
        // always has one to copy.
        this.animationAssets = animationAssets == null ? ImmutableList.of() : animationAssets;
        this.stickerParams = stickerParams;
    }

    public ReactionStickerModel(Parcel parcel) {
        this.id = parcel.readString();
        this.reactionId = parcel.readString();
        this.stickerAssetId = parcel.readString();
        this.staticUri = parcel.readString();
        this.stickerAccessibilityLabel = parcel.readString();
        // The flag is read before the value. With 5 reactions the Parcel holds 1 then 5, and both
        // are consumed; with null it holds just 0, and the second readInt never runs.
        this.totalReactions = parcel.readInt() == 0 ? null : parcel.readInt();
        // Uses this class's loader to rebuild the asset elements; copyOf throws on a null element.
        this.animationAssets = ImmutableList.copyOf(parcel.readArrayList(ReactionStickerModel.class.getClassLoader()));
        // The params are written inline with no class name, so they must be read with
        // InspirationStickerParams.CREATOR itself. A flag of 0 means nothing follows.
        this.stickerParams = parcel.readInt() == 0 ? null : InspirationStickerParams.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.reactionId);
        parcel.writeString(this.stickerAssetId);
        parcel.writeString(this.staticUri);
        parcel.writeString(this.stickerAccessibilityLabel);
        // The presence flag lets a null count survive, since writeInt cannot carry null.
        if (this.totalReactions == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.totalReactions);
        }
        parcel.writeList(this.animationAssets);
        // Writes 1 and then the params' own fields, or just 0 when there are none, matching the
        // flag the Parcel constructor checks.
        if (this.stickerParams == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.stickerParams.writeToParcel(parcel, flags);
        }
    }
}
