package com.facebook.rtc.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape103S0000000_103;

/**
 * What a call is started with: the peer called, whether video is on from the start, and what
 * started it. Written and read in that order.
 */
public final class RtcCallStartParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape103S0000000_103(3);
    public final String peerId;
    public final boolean isVideoCall;
    public final String trigger;

    public RtcCallStartParams(String peerId, boolean isVideoCall, String trigger) {
        this.peerId = peerId;
        this.isVideoCall = isVideoCall;
        this.trigger = trigger;
    }

    public RtcCallStartParams(Parcel parcel) {
        this.peerId = parcel.readString();
        this.isVideoCall = parcel.readInt() != 0;
        this.trigger = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.peerId);
        dest.writeInt(this.isVideoCall ? 1 : 0);
        dest.writeString(this.trigger);
    }
}
