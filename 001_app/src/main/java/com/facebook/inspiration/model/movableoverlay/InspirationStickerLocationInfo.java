/*
 * Holds six strings describing a location sticker, compared by value and carried through a parcel.
 * Its one constructor reads from a parcel, so CREATOR is how instances are made.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;

/** The place a location sticker shows: its text, the place's id and name, and the topic it belongs to. */
public final class InspirationStickerLocationInfo implements Parcelable {

    /**
     * Android finds this field by name and passes each parcel to the parcel constructor.
     */
    public static final Parcelable.Creator<InspirationStickerLocationInfo> CREATOR = new Parcelable.Creator<InspirationStickerLocationInfo>() {
        @Override
        public InspirationStickerLocationInfo createFromParcel(Parcel parcel) {
            return new InspirationStickerLocationInfo(parcel);
        }

        @Override
        public InspirationStickerLocationInfo[] newArray(int size) {
            return new InspirationStickerLocationInfo[size];
        }
    };

    public final String text;
    public final String name;
    public final String locationName;
    public final String content;
    public final String topicId;
    /** The id of the place the sticker names; null when it names none. */
    public final String locationId;

    /**
     * Reads text, name, locationName, content, topicId and locationId in the order writeToParcel
     * writes them; any of them may be null.
     */
    public InspirationStickerLocationInfo(Parcel parcel) {
        this.text = parcel.readString();
        this.name = parcel.readString();
        this.locationName = parcel.readString();
        this.content = parcel.readString();
        this.topicId = parcel.readString();
        this.locationId = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Equal only when all six strings match, locationId included.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationStickerLocationInfo)) {
            return false;
        }
        InspirationStickerLocationInfo other = (InspirationStickerLocationInfo) obj;
        return ArgumentChecks.equal(this.text, other.text)
                && ArgumentChecks.equal(this.name, other.name)
                && ArgumentChecks.equal(this.locationName, other.locationName)
                && ArgumentChecks.equal(this.content, other.content)
                && ArgumentChecks.equal(this.topicId, other.topicId)
                && ArgumentChecks.equal(this.locationId, other.locationId);
    }

    /**
     * Folds the six strings into a hash starting at 1, in the same order that equals checks them.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.text);
        hash = ArgumentChecks.hash(hash, this.name);
        hash = ArgumentChecks.hash(hash, this.locationName);
        hash = ArgumentChecks.hash(hash, this.content);
        hash = ArgumentChecks.hash(hash, this.topicId);
        hash = ArgumentChecks.hash(hash, this.locationId);
        return hash;
    }

    /**
     * The write order is the parcel format; moving a line here without moving its read shifts
     * every later field.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.text);
        parcel.writeString(this.name);
        parcel.writeString(this.locationName);
        parcel.writeString(this.content);
        parcel.writeString(this.topicId);
        parcel.writeString(this.locationId);
    }
}
