/*
 * Holds a message type and payload bytes and writes them to a parcel as a string, then a byte
 * array. The parcel constructor reads them back in the same order.
 */
package com.facebook.webrtc.models;

import android.os.Parcel;
import android.os.Parcelable;

/** A data-channel message's type (e.g. "live_with_decline_call") and its raw payload. */
public final class FbWebrtcDataMessageBody implements Parcelable {
    public final String type;
    public final byte[] payload;

    public FbWebrtcDataMessageBody(String type, byte[] payload) {
        this.type = type;
        // A null payload becomes an empty array, so a body made by this constructor never holds
        // null bytes.
        this.payload = payload == null ? new byte[0] : payload;
    }

    public FbWebrtcDataMessageBody(Parcel parcel) {
        this.type = parcel.readString();
        this.payload = parcel.createByteArray();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.type);
        parcel.writeByteArray(this.payload);
    }
}
