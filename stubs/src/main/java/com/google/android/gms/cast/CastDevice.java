// Stand-in for Play services' CastDevice: the cast receiver a message came from; no receivers are here.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

public class CastDevice implements Parcelable {
    public static final Parcelable.Creator<CastDevice> CREATOR = new Parcelable.Creator<CastDevice>() {
        @Override
        public CastDevice createFromParcel(Parcel in) {
            return new CastDevice();
        }

        @Override
        public CastDevice[] newArray(int size) {
            return new CastDevice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
