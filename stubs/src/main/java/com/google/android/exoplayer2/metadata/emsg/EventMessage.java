// Stand-in for ExoPlayer's EventMessage: an in-band event message of a stream.
package com.google.android.exoplayer2.metadata.emsg;

import android.os.Parcel;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Has no CREATOR, unlike the library's EventMessage; only Metadata's parcel constructor rebuilds
 * it.
 */
public final class EventMessage implements Metadata.Entry {
    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public EventMessage(Parcel in) {
        schemeIdUri = in.readString();
        value = in.readString();
        durationMs = in.readLong();
        id = in.readLong();
        messageData = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeIdUri);
        dest.writeString(value);
        dest.writeLong(durationMs);
        dest.writeLong(id);
        dest.writeByteArray(messageData);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
