package com.facebook.video.heroplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape119S0000000_119;

/** Player settings that change while the app runs; the live latency replaces the default edge latency. */
public final class DynamicPlayerSettings implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape119S0000000_119(0);
    public final int liveLatencyMs;

    public DynamicPlayerSettings(Parcel parcel) {
        this.liveLatencyMs = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.liveLatencyMs);
    }
}
