// Stand-in for Play services Wearable's zzak parcel: three strings naming a node's link.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzak implements Parcelable {
    public static final Parcelable.Creator<zzak> CREATOR = new Parcelable.Creator<zzak>() {
        @Override
        public zzak createFromParcel(Parcel parcel) {
            return new zzak(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public zzak[] newArray(int size) {
            return new zzak[size];
        }
    };

    public final String first;
    public final String second;
    public final String third;

    public zzak(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
    }
}
