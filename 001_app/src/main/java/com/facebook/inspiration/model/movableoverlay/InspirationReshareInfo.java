/*
 * Describes a reshare sticker: answer and fundraiser details, edit and remove flags, an overlay
 * position, post-and-story details and a sticker type. It can be built from JSON, from a builder
 * or from a parcel. Every path points postAndStoryInfo and type at the same references as
 * postAndStoryReshareInfo and stickerType, so the two names for each value always agree. Only the
 * seven primary fields are parceled, compared and hashed; the two aliases are rebuilt on read.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InspirationReshareInfoBuilder;
import app.livingroom.InspirationStickerType;
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationReshareInfo implements Parcelable {

    public static final Parcelable.Creator<InspirationReshareInfo> CREATOR = new Parcelable.Creator<InspirationReshareInfo>() {
        @Override
        public InspirationReshareInfo createFromParcel(Parcel parcel) {
            return new InspirationReshareInfo(parcel);
        }

        @Override
        public InspirationReshareInfo[] newArray(int size) {
            return new InspirationReshareInfo[size];
        }
    };

    public final InspirationAnswerReshareInfo answerInfo;
    public final InspirationFundraiserReshareInfo fundraiserReshareInfo;
    public final boolean isEditable;
    public final boolean isRemovable;
    public final InspirationOverlayPosition overlayPosition;
    /**
     * Always the same reference as postAndStoryReshareInfo. Every constructor sets it, and it is
     * never written to a parcel.
     */
    public final InspirationPostAndStoryReshareInfo postAndStoryInfo;
    public final InspirationPostAndStoryReshareInfo postAndStoryReshareInfo;
    public final InspirationStickerType stickerType;
    /**
     * Always the same value as stickerType, so getType and getStickerType return the same thing.
     */
    public final InspirationStickerType type;

    /**
     * Jackson reads seven snake_case keys; the aliases are not JSON properties and are set from
     * their primaries at the end. By Jackson's default, a missing boolean key gives false.
     */
    @JsonCreator
    public InspirationReshareInfo(@JsonProperty("answer_info") InspirationAnswerReshareInfo answerInfo,
            @JsonProperty("fundraiser_reshare_info") InspirationFundraiserReshareInfo fundraiserReshareInfo,
            @JsonProperty("is_editable") boolean isEditable,
            @JsonProperty("is_removable") boolean isRemovable,
            @JsonProperty("overlay_position") InspirationOverlayPosition overlayPosition,
            @JsonProperty("post_and_story_reshare_info") InspirationPostAndStoryReshareInfo postAndStoryReshareInfo,
            @JsonProperty("sticker_type") InspirationStickerType stickerType) {
        this.answerInfo = answerInfo;
        this.fundraiserReshareInfo = fundraiserReshareInfo;
        this.isEditable = isEditable;
        this.isRemovable = isRemovable;
        this.overlayPosition = overlayPosition;
        this.postAndStoryReshareInfo = postAndStoryReshareInfo;
        this.stickerType = stickerType;
        this.postAndStoryInfo = this.postAndStoryReshareInfo;
        this.type = this.stickerType;
    }

    public InspirationReshareInfo(InspirationReshareInfoBuilder builder) {
        this.answerInfo = builder.answerInfo;
        this.fundraiserReshareInfo = builder.fundraiserReshareInfo;
        this.isEditable = builder.isEditable;
        this.isRemovable = builder.isRemovable;
        this.overlayPosition = builder.overlayPosition;
        // Both post-and-story fields take builder.postAndStoryReshareInfo, and both type fields
        // take builder.stickerType, in line with the other two constructors.
        this.postAndStoryInfo = builder.postAndStoryReshareInfo;
        this.postAndStoryReshareInfo = builder.postAndStoryReshareInfo;
        this.stickerType = builder.stickerType;
        this.type = builder.stickerType;
    }

    public InspirationReshareInfo(Parcel parcel) {
        // Each nested object goes through readValue with this class's loader so its class can be
        // found. A value written as null comes back as null.
        this.answerInfo = (InspirationAnswerReshareInfo) parcel.readValue(InspirationReshareInfo.class.getClassLoader());
        this.fundraiserReshareInfo = (InspirationFundraiserReshareInfo) parcel.readValue(InspirationReshareInfo.class.getClassLoader());
        // Booleans travel as ints, with 1 for true; any other value reads as false.
        this.isEditable = parcel.readInt() == 1;
        this.isRemovable = parcel.readInt() == 1;
        this.overlayPosition = (InspirationOverlayPosition) parcel.readValue(InspirationReshareInfo.class.getClassLoader());
        this.postAndStoryReshareInfo = (InspirationPostAndStoryReshareInfo) parcel.readValue(InspirationReshareInfo.class.getClassLoader());
        this.stickerType = (InspirationStickerType) parcel.readValue(InspirationReshareInfo.class.getClassLoader());
        // The aliases are not in the parcel, so they are restored from the fields just read.
        this.postAndStoryInfo = this.postAndStoryReshareInfo;
        this.type = this.stickerType;
    }

    public final InspirationOverlayPosition getOverlayPosition() {
        return this.overlayPosition;
    }

    public final InspirationStickerType getStickerType() {
        return this.stickerType;
    }

    public final InspirationStickerType getType() {
        return this.type;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the seven primary fields. The aliases need no check, since they always match their
     * primaries.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationReshareInfo)) {
            return false;
        }
        InspirationReshareInfo other = (InspirationReshareInfo) obj;
        return ArgumentChecks.equal(this.answerInfo, other.answerInfo)
                && ArgumentChecks.equal(this.fundraiserReshareInfo, other.fundraiserReshareInfo)
                && this.isEditable == other.isEditable
                && this.isRemovable == other.isRemovable
                && ArgumentChecks.equal(this.overlayPosition, other.overlayPosition)
                && ArgumentChecks.equal(this.postAndStoryReshareInfo, other.postAndStoryReshareInfo)
                && ArgumentChecks.equal(this.stickerType, other.stickerType);
    }

    /**
     * Folds the same seven fields as equals, starting from 1, so the two methods stay consistent.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.answerInfo);
        hash = ArgumentChecks.hash(hash, this.fundraiserReshareInfo);
        hash = ArgumentChecks.hash(hash, this.isEditable);
        hash = ArgumentChecks.hash(hash, this.isRemovable);
        hash = ArgumentChecks.hash(hash, this.overlayPosition);
        hash = ArgumentChecks.hash(hash, this.postAndStoryReshareInfo);
        hash = ArgumentChecks.hash(hash, this.stickerType);
        return hash;
    }

    /**
     * Writes exactly the seven primary fields in the order the parcel constructor reads them.
     * Adding a field means changing both sides at the same position.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.answerInfo);
        parcel.writeValue(this.fundraiserReshareInfo);
        // true becomes 1 and false becomes 0, matching the == 1 test on read.
        parcel.writeInt(this.isEditable ? 1 : 0);
        parcel.writeInt(this.isRemovable ? 1 : 0);
        parcel.writeValue(this.overlayPosition);
        parcel.writeValue(this.postAndStoryReshareInfo);
        parcel.writeValue(this.stickerType);
    }
}
