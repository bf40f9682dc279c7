// Stand-in for ExoPlayer's TrackGroupArray: the track groups of a media source.
package com.google.android.exoplayer2.source;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Has no CREATOR, unlike the library's TrackGroupArray, so readParcelable cannot rebuild it.
 */
public final class TrackGroupArray implements Parcelable {
    public final TrackGroup[] groups;

    public TrackGroupArray(Parcel in) {
        int length = in.readInt();
        groups = new TrackGroup[length];
        for (int i = 0; i < length; i++) {
            groups[i] = new TrackGroup(in);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(groups.length);
        for (TrackGroup group : groups) {
            group.writeToParcel(dest, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
