// Stand-in for ExoPlayer's TextInformationFrame: an ID3 text frame.
package com.google.android.exoplayer2.metadata.id3;

import android.os.Parcel;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Has no CREATOR, unlike the library's TextInformationFrame; Metadata rebuilds it.
 */
public final class TextInformationFrame implements Metadata.Entry {
    public final String id;
    public final String description;
    public final String value;

    public TextInformationFrame(Parcel in) {
        id = in.readString();
        description = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(description);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
