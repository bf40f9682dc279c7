// Stand-in for ExoPlayer's TrackGroup: the formats of one track that a player chooses among.
package com.google.android.exoplayer2.source;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;

/**
 * Has no CREATOR, unlike the library's TrackGroup; TrackGroupArray reads it through this
 * constructor.
 */
public final class TrackGroup implements Parcelable {
    public final Format[] formats;

    public TrackGroup(Parcel in) {
        int length = in.readInt();
        formats = new Format[length];
        for (int i = 0; i < length; i++) {
            formats[i] = new Format(in);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(formats.length);
        for (Format format : formats) {
            format.writeToParcel(dest, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
