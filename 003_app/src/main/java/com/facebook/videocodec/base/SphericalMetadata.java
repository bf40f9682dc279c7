package com.facebook.videocodec.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.WebrtcWidgetParcelCreator;

/**
 * The 360 metadata of a video: its projection type ("equirectangular", "cubemap", ...), read from
 * the file and carried with the media item.
 */
public final class SphericalMetadata implements Parcelable {
    public static final Parcelable.Creator CREATOR = new WebrtcWidgetParcelCreator(0);
    public final String projectionType;

    public SphericalMetadata(Parcel parcel) {
        this.projectionType = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.projectionType);
    }
}
