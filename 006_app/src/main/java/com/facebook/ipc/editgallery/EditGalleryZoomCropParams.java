/*
 * Takes seven floats from a ZoomCropParamsBuilder and parcels them as seven plain floats in a row,
 * with no tags or null markers, so the field order alone is the format.
 */
package com.facebook.ipc.editgallery;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ZoomCropParamsBuilder;

/** The zoom and crop the edit gallery opens a photo with. */
public final class EditGalleryZoomCropParams implements Parcelable {
    public static final Parcelable.Creator<EditGalleryZoomCropParams> CREATOR = new Parcelable.Creator<EditGalleryZoomCropParams>() {
        @Override
        public EditGalleryZoomCropParams createFromParcel(Parcel parcel) {
            return new EditGalleryZoomCropParams(parcel);
        }

        @Override
        public EditGalleryZoomCropParams[] newArray(int size) {
            return new EditGalleryZoomCropParams[size];
        }
    };

    public final float left;
    public final float top;
    public final float bottom;
    public final float scale;
    public final float offsetX;
    public final float offsetY;
    public final float rotation;

    /**
     * The float values are copied, so later changes to the builder do not reach this object.
     */
    public EditGalleryZoomCropParams(ZoomCropParamsBuilder builder) {
        this.left = builder.left;
        this.top = builder.top;
        this.bottom = builder.bottom;
        this.scale = builder.scale;
        this.offsetX = builder.offsetX;
        this.offsetY = builder.offsetY;
        this.rotation = builder.rotation;
    }

    /**
     * Reads must follow writeToParcel's order. Every field is a float, so nothing would catch a
     * swap: reading scale before bottom would give scale the bottom value.
     */
    public EditGalleryZoomCropParams(Parcel parcel) {
        this.left = parcel.readFloat();
        this.top = parcel.readFloat();
        this.bottom = parcel.readFloat();
        this.scale = parcel.readFloat();
        this.offsetX = parcel.readFloat();
        this.offsetY = parcel.readFloat();
        this.rotation = parcel.readFloat();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Same order as the parcel constructor reads.
        parcel.writeFloat(this.left);
        parcel.writeFloat(this.top);
        parcel.writeFloat(this.bottom);
        parcel.writeFloat(this.scale);
        parcel.writeFloat(this.offsetX);
        parcel.writeFloat(this.offsetY);
        parcel.writeFloat(this.rotation);
    }
}
