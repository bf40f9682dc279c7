package com.facebook.ipc.inspiration.model.zoomcrop;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ZoomCropParamsBuilder;
import app.livingroom.ArgumentChecks;

/** How a video is zoomed and cropped: the kept area's edges as fractions of the frame, its scale and rotation. */
public final class InspirationZoomCropParams implements Parcelable {

    public static final Parcelable.Creator<InspirationZoomCropParams> CREATOR = new Parcelable.Creator<InspirationZoomCropParams>() {
        @Override
        public InspirationZoomCropParams createFromParcel(Parcel parcel) {
            return new InspirationZoomCropParams(parcel);
        }

        @Override
        public InspirationZoomCropParams[] newArray(int size) {
            return new InspirationZoomCropParams[size];
        }
    };

    public final float left;
    public final float top;
    public final float bottom;
    public final float scale;
    public final float offsetX;
    public final float offsetY;
    public final float rotation;
    public final float autoZoomScale;
    /** The same value as left, under the name some callers use. */
    public final float A01;
    /** The same value as bottom, under the name some callers use. */
    public final float A02;
    /** The same value as scale, under the name some callers use. */
    public final float A03;
    /** The same value as top, under the name some callers use. */
    public final float A04;
    /** The same value as offsetX, under the name some callers use. */
    public final float translationX;
    /** The same value as offsetY, under the name some callers use. */
    public final float translationY;
    /** The same value as autoZoomScale, under the name some callers use. */
    public final float fitScale;

    public InspirationZoomCropParams(ZoomCropParamsBuilder builder) {
        this.left = builder.left;
        this.top = builder.top;
        this.bottom = builder.bottom;
        this.scale = builder.scale;
        this.offsetX = builder.offsetX;
        this.offsetY = builder.offsetY;
        this.rotation = builder.rotation;
        this.autoZoomScale = builder.autoZoomScale;
        this.A01 = this.left;
        this.A02 = this.bottom;
        this.A03 = this.scale;
        this.A04 = this.top;
        this.translationX = this.offsetX;
        this.translationY = this.offsetY;
        this.fitScale = this.autoZoomScale;
    }

    public InspirationZoomCropParams(Parcel parcel) {
        this.left = parcel.readFloat();
        this.top = parcel.readFloat();
        this.bottom = parcel.readFloat();
        this.scale = parcel.readFloat();
        this.offsetX = parcel.readFloat();
        this.offsetY = parcel.readFloat();
        this.rotation = parcel.readFloat();
        this.autoZoomScale = parcel.readFloat();
        this.A01 = this.left;
        this.A02 = this.bottom;
        this.A03 = this.scale;
        this.A04 = this.top;
        this.translationX = this.offsetX;
        this.translationY = this.offsetY;
        this.fitScale = this.autoZoomScale;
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
        if (!(obj instanceof InspirationZoomCropParams)) {
            return false;
        }
        InspirationZoomCropParams other = (InspirationZoomCropParams) obj;
        return Float.compare(this.left, other.left) == 0
                && Float.compare(this.top, other.top) == 0
                && Float.compare(this.bottom, other.bottom) == 0
                && Float.compare(this.scale, other.scale) == 0
                && Float.compare(this.offsetX, other.offsetX) == 0
                && Float.compare(this.offsetY, other.offsetY) == 0
                && Float.compare(this.rotation, other.rotation) == 0
                && Float.compare(this.autoZoomScale, other.autoZoomScale) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, (double) this.left);
        hash = ArgumentChecks.hash(hash, (double) this.top);
        hash = ArgumentChecks.hash(hash, (double) this.bottom);
        hash = ArgumentChecks.hash(hash, (double) this.scale);
        hash = ArgumentChecks.hash(hash, (double) this.offsetX);
        hash = ArgumentChecks.hash(hash, (double) this.offsetY);
        hash = ArgumentChecks.hash(hash, (double) this.rotation);
        hash = ArgumentChecks.hash(hash, (double) this.autoZoomScale);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.left);
        parcel.writeFloat(this.top);
        parcel.writeFloat(this.bottom);
        parcel.writeFloat(this.scale);
        parcel.writeFloat(this.offsetX);
        parcel.writeFloat(this.offsetY);
        parcel.writeFloat(this.rotation);
        parcel.writeFloat(this.autoZoomScale);
    }
}
