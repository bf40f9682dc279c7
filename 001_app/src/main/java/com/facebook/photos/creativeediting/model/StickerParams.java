/*
 * Holds one sticker's settings as an immutable value that can cross process boundaries as a
 * Parcel. Placement, rotation and the image live in a RelativeImageOverlayParams, where the image
 * is kept as a string and turned back into a Uri on each getImageUri call. The Parcel order is id,
 * overlay, base-layer flag, credit text; writeToParcel and the Parcel constructor must keep it the
 * same, and equals and hashCode cover those same four fields.
 */
package com.facebook.photos.creativeediting.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

/**
 * A sticker or frame laid over a photo: its id, its image, where it sits as fractions of the
 * photo, whether it is the base layer under the other overlays, and the credit line of a frame.
 */
public final class StickerParams implements Parcelable {
    /**
     * Lets Android rebuild a StickerParams from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<StickerParams> CREATOR = new Parcelable.Creator<StickerParams>() {
        @Override
        public StickerParams createFromParcel(Parcel parcel) {
            return new StickerParams(parcel);
        }

        @Override
        public StickerParams[] newArray(int size) {
            return new StickerParams[size];
        }
    };

    public final String id;
    public final RelativeImageOverlayParams overlayParams;
    public final boolean isBaseLayer;
    public final String frameCreditText;

    public StickerParams(String id, Uri imageUri, float left, float top, float width, float height,
            float rotation, boolean isBaseLayer, String frameCreditText) {
        this.id = id;
        // A null imageUri is stored as null rather than converted. The arguments go in the order
        // height, image, left, rotation, top, width, which differs from this constructor's own
        // order, so they must not be reordered when editing.
        this.overlayParams = new RelativeImageOverlayParams(height, imageUri == null ? null : imageUri.toString(), left, rotation, top, width);
        this.isBaseLayer = isBaseLayer;
        this.frameCreditText = frameCreditText;
    }

    public StickerParams(Parcel parcel) {
        this.id = parcel.readString();
        // The overlay reads its own fields here, between the id and the flag, matching where
        // writeToParcel writes them.
        this.overlayParams = new RelativeImageOverlayParams(parcel);
        // The flag travels as an int: 1 reads as true and any other value as false.
        this.isBaseLayer = parcel.readInt() == 1;
        this.frameCreditText = parcel.readString();
    }

    public final String getId() {
        return this.id;
    }

    public final Uri getImageUri() {
        String uri = this.overlayParams.imageUri;
        // Parses the stored string on each call; a null string gives a null Uri.
        return uri == null ? null : Uri.parse(uri);
    }

    public final boolean isBaseLayer() {
        return this.isBaseLayer;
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
        if (!(obj instanceof StickerParams)) {
            return false;
        }
        StickerParams other = (StickerParams) obj;
        // Objects.equal treats two nulls as equal, so params with a null id or credit text can
        // still compare equal.
        return this.isBaseLayer == other.isBaseLayer && Objects.equal(this.id, other.id)
                && Objects.equal(this.overlayParams, other.overlayParams) && Objects.equal(this.frameCreditText, other.frameCreditText);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.id, this.overlayParams, this.isBaseLayer, this.frameCreditText);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        this.overlayParams.writeToParcel(parcel, flags);
        parcel.writeInt(this.isBaseLayer ? 1 : 0);
        parcel.writeString(this.frameCreditText);
    }
}
