/*
 * Holds an icon's uri and pixel size and parcels them as uri, width, height. Mood writes it with
 * writeParcelable and reads it back using this class's loader.
 */
package com.facebook.storyline.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mood's icon: where it is loaded from and its size in pixels.
 */
public final class Mood$Icon implements Parcelable {
    public static final Parcelable.Creator<Mood$Icon> CREATOR = new Parcelable.Creator<Mood$Icon>() {
        @Override
        public Mood$Icon createFromParcel(Parcel parcel) {
            return new Mood$Icon(parcel);
        }

        @Override
        public Mood$Icon[] newArray(int size) {
            return new Mood$Icon[size];
        }
    };

    public final String uri;
    public final int width;
    public final int height;

    public Mood$Icon(String uri, int width, int height) {
        this.uri = uri;
        this.width = width;
        this.height = height;
    }

    /**
     * Reads uri, width and height in the order writeToParcel wrote them. Reading width and height
     * the other way round would flip the icon's shape, turning 48 by 24 into 24 by 48.
     */
    public Mood$Icon(Parcel parcel) {
        this.uri = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uri);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }
}
