// Stand-in for Play services Wearable's node parcel (zzeg): a connected node.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzeg implements Parcelable {
    public static final Parcelable.Creator<zzeg> CREATOR = new Parcelable.Creator<zzeg>() {
        @Override
        public zzeg createFromParcel(Parcel parcel) {
            return new zzeg(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public zzeg[] newArray(int size) {
            return new zzeg[size];
        }
    };

    public final String id;
    public final String displayName;
    public final int hopCount;
    public final boolean isNearby;

    public zzeg(String id, String displayName, int hopCount, boolean isNearby) {
        this.id = id;
        this.displayName = displayName;
        this.hopCount = hopCount;
        this.isNearby = isNearby;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(displayName);
        parcel.writeInt(hopCount);
        parcel.writeInt(isNearby ? 1 : 0);
    }
}
