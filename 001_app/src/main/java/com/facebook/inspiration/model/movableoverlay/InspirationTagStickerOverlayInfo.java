/*
 * Holds one tag sticker's six values as final public fields and carries them across Android
 * parcels. An instance is made either from a TagStickerInfoBuilder, whose values are copied as
 * they are with no checks, or from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor must keep the same field order, so a field added to one needs the same slot in the
 * other. Equality and hashing cover all six fields.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.TagStickerInfoBuilder;
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;

/** A tag sticker on a story: the tagged object, the kind of tag, how it was made, and where it is placed. */
public final class InspirationTagStickerOverlayInfo implements Parcelable {

    /**
     * Android finds this static field by name when it rebuilds a sticker; createFromParcel hands
     * the whole parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<InspirationTagStickerOverlayInfo> CREATOR = new Parcelable.Creator<InspirationTagStickerOverlayInfo>() {
        @Override
        public InspirationTagStickerOverlayInfo createFromParcel(Parcel parcel) {
            return new InspirationTagStickerOverlayInfo(parcel);
        }

        @Override
        public InspirationTagStickerOverlayInfo[] newArray(int size) {
            return new InspirationTagStickerOverlayInfo[size];
        }
    };

    public final String fbId;
    public final String tagType;
    public final String tagCreationSource;
    public final InspirationOverlayPosition overlayPosition;
    /** The name of the tagged object and the text the sticker shows for it. */
    public final String tagName;
    public final String tagText;

    public InspirationTagStickerOverlayInfo(TagStickerInfoBuilder builder) {
        this.fbId = builder.fbId;
        this.tagType = builder.tagType;
        this.tagCreationSource = builder.tagCreationSource;
        this.overlayPosition = builder.overlayPosition;
        this.tagName = builder.tagName;
        this.tagText = builder.tagText;
    }

    /**
     * Reads in exactly the order writeToParcel writes. The position is read with readValue and
     * this class's loader so its class can be found, and a null written for any field reads back
     * as null.
     */
    public InspirationTagStickerOverlayInfo(Parcel parcel) {
        this.fbId = parcel.readString();
        this.tagType = parcel.readString();
        this.tagCreationSource = parcel.readString();
        this.overlayPosition = (InspirationOverlayPosition) parcel.readValue(InspirationTagStickerOverlayInfo.class.getClassLoader());
        this.tagName = parcel.readString();
        this.tagText = parcel.readString();
    }

    public final String getTagText() {
        return this.tagText;
    }

    public final InspirationOverlayPosition getOverlayPosition() {
        return this.overlayPosition;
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
        if (!(obj instanceof InspirationTagStickerOverlayInfo)) {
            return false;
        }
        InspirationTagStickerOverlayInfo other = (InspirationTagStickerOverlayInfo) obj;
        return ArgumentChecks.equal(this.fbId, other.fbId)
                && ArgumentChecks.equal(this.tagType, other.tagType)
                && ArgumentChecks.equal(this.tagCreationSource, other.tagCreationSource)
                && ArgumentChecks.equal(this.overlayPosition, other.overlayPosition)
                && ArgumentChecks.equal(this.tagName, other.tagName)
                && ArgumentChecks.equal(this.tagText, other.tagText);
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds the fields in the same order equals compares them, so equal
        // stickers give equal hashes.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.fbId);
        hash = ArgumentChecks.hash(hash, this.tagType);
        hash = ArgumentChecks.hash(hash, this.tagCreationSource);
        hash = ArgumentChecks.hash(hash, this.overlayPosition);
        hash = ArgumentChecks.hash(hash, this.tagName);
        hash = ArgumentChecks.hash(hash, this.tagText);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.fbId);
        parcel.writeString(this.tagType);
        parcel.writeString(this.tagCreationSource);
        // The position goes through writeValue rather than a typed call, which records its type so
        // the reading side can cast it back; it must stay the fourth value.
        parcel.writeValue(this.overlayPosition);
        parcel.writeString(this.tagName);
        parcel.writeString(this.tagText);
    }
}
