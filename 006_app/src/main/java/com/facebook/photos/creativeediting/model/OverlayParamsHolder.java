/*
 * Holds one overlay's optional sticker and text parameters and moves them through a Parcel,
 * sticker first, then text; either may be null.
 */
package com.facebook.photos.creativeediting.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One overlay of an edit: a sticker, a text, or both; a part the overlay lacks is null. */
public final class OverlayParamsHolder implements Parcelable {
    public static final Parcelable.Creator<OverlayParamsHolder> CREATOR = new Parcelable.Creator<OverlayParamsHolder>() {
        @Override
        public OverlayParamsHolder createFromParcel(Parcel parcel) {
            return new OverlayParamsHolder(parcel);
        }

        @Override
        public OverlayParamsHolder[] newArray(int size) {
            return new OverlayParamsHolder[size];
        }
    };

    public final StickerParams stickerParams;
    public final TextParams textParams;

    public OverlayParamsHolder(StickerParams stickerParams, TextParams textParams) {
        this.stickerParams = stickerParams;
        this.textParams = textParams;
    }

    public OverlayParamsHolder(Parcel parcel) {
        // writeParcelable writes a null marker for a missing part, so readParcelable gives null
        // back and a sticker-only or text-only overlay comes back as it was.
        this.stickerParams = parcel.readParcelable(StickerParams.class.getClassLoader());
        this.textParams = parcel.readParcelable(TextParams.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: swapping these two lines would hand
        // the text data to the sticker reader.
        dest.writeParcelable(this.stickerParams, flags);
        dest.writeParcelable(this.textParams, flags);
    }
}
