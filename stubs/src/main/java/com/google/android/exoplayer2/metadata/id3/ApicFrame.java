// Stand-in for ExoPlayer's ApicFrame: an ID3 attached-picture frame.
package com.google.android.exoplayer2.metadata.id3;

import android.os.Parcel;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Has no CREATOR, unlike the library's ApicFrame; Metadata rebuilds it.
 */
public final class ApicFrame implements Metadata.Entry {
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public ApicFrame(Parcel in) {
        mimeType = in.readString();
        description = in.readString();
        pictureType = in.readInt();
        pictureData = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mimeType);
        dest.writeString(description);
        dest.writeInt(pictureType);
        dest.writeByteArray(pictureData);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
