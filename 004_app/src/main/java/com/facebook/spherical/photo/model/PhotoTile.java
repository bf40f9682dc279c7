package com.facebook.spherical.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape108S0000000_108;

/**
 * One tile of a 360 photo: where its image is, its zoom level and its column and row at that
 * level.
 */
public final class PhotoTile implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape108S0000000_108(7);
    public final String uri;
    public final int level;
    public final int column;
    public final int row;

    public PhotoTile(String uri, int level, int column, int row) {
        this.uri = uri;
        this.level = level;
        this.column = column;
        this.row = row;
    }

    /** Reads in the order writeToParcel writes: uri, level, column, row. */
    public PhotoTile(Parcel parcel) {
        this.uri = parcel.readString();
        this.level = parcel.readInt();
        this.column = parcel.readInt();
        this.row = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uri);
        dest.writeInt(this.level);
        dest.writeInt(this.column);
        dest.writeInt(this.row);
    }
}
