/*
 * Pairs a header and a body and writes them to a parcel one after the other. The parcel
 * constructor reads them back in the same order, header then body, so both sides must keep that
 * order.
 */
package com.facebook.webrtc.models;

import android.os.Parcel;
import android.os.Parcelable;

/** One message sent over the call's data channel: its header (recipients) and body (type, payload). */
public final class FbWebrtcDataMessage implements Parcelable {
    public final FbWebrtcDataMessageHeader header;
    public final FbWebrtcDataMessageBody body;

    public FbWebrtcDataMessage(FbWebrtcDataMessageHeader header, FbWebrtcDataMessageBody body) {
        this.header = header;
        this.body = body;
    }

    public FbWebrtcDataMessage(Parcel parcel) {
        this.header = new FbWebrtcDataMessageHeader(parcel);
        this.body = new FbWebrtcDataMessageBody(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Nothing separates the two parts in the parcel, so each part must read exactly what it
        // wrote.
        this.header.writeToParcel(parcel, flags);
        this.body.writeToParcel(parcel, flags);
    }
}
