/*
 * Carries a chosen sticker between components as a Parcelable. The parcel constructor reads the
 * id, uri, label and nested sticker in the same order writeToParcel writes them. Equality and
 * hashing use only the id, uri and label, so two items for the same sticker compare equal whether
 * or not their sticker field is set.
 */
package com.facebook.ipc.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.stickers.model.Sticker;

import java.util.Objects;

/** A sticker picked to send in a comment: its id and image uri, and the sticker itself. */
public final class StickerItem implements Parcelable {
    public static final Parcelable.Creator<StickerItem> CREATOR = new Parcelable.Creator<StickerItem>() {
        @Override
        public StickerItem createFromParcel(Parcel parcel) {
            return new StickerItem(parcel);
        }

        @Override
        public StickerItem[] newArray(int size) {
            return new StickerItem[size];
        }
    };

    public final long stickerId;
    public final String uri;
    public final String label;
    /**
     * Not final, and left null by the three-argument constructor; it is set afterwards and is
     * written as a nested parcelable even when null.
     */
    public Sticker sticker;

    public StickerItem(long stickerId, String uri, String label) {
        this.stickerId = stickerId;
        this.uri = uri;
        this.label = label;
    }

    public StickerItem(Parcel parcel) {
        this.stickerId = parcel.readLong();
        this.uri = parcel.readString();
        this.label = parcel.readString();
        // Sticker's own class loader is passed so the nested object's creator can be resolved when
        // the parcel is read.
        this.sticker = parcel.readParcelable(Sticker.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.stickerId);
        parcel.writeString(this.uri);
        parcel.writeString(this.label);
        parcel.writeParcelable(this.sticker, flags);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerItem)) {
            return false;
        }
        StickerItem item = (StickerItem) other;
        // The sticker field is left out here, matching hashCode; uri and label are compared
        // null-safely.
        return this.stickerId == item.stickerId && Objects.equals(this.uri, item.uri) && Objects.equals(this.label, item.label);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.stickerId, this.uri, this.label);
    }
}
