/*
 * Holds a name, a location and a caption as three strings, built from a builder or read back from
 * a parcel.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ReshareHeaderInfoBuilder;

import com.facebook.redex.PCreatorEBaseShapeInspirationOverlay;

public final class InspirationReshareHeaderInfo implements Parcelable {
    /**
     * Android finds this field by name when it rebuilds an instance from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeInspirationOverlay(6);

    public final String name;
    public final String location;
    public final String caption;

    public InspirationReshareHeaderInfo(ReshareHeaderInfoBuilder builder) {
        this.name = builder.name;
        this.location = builder.location;
        this.caption = builder.caption;
    }

    /**
     * Reads name, location and caption in the order writeToParcel writes them. Any of them may be
     * null, since writeString and readString both carry null.
     */
    public InspirationReshareHeaderInfo(Parcel parcel) {
        this.name = parcel.readString();
        this.location = parcel.readString();
        this.caption = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel format, so it must change together with the parcel constructor.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.location);
        dest.writeString(this.caption);
    }
}
