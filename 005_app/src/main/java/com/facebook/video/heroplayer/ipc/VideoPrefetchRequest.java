package com.facebook.video.heroplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape120S0000000_120;

/**
 * Asks the player service to fetch the start of a video ahead of playback: the source and how
 * many bytes of it.
 */
public final class VideoPrefetchRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape120S0000000_120(2);

    public final VideoSource videoSource;
    public final long prefetchBytes;

    public VideoPrefetchRequest(VideoSource videoSource, long prefetchBytes) {
        this.videoSource = videoSource;
        this.prefetchBytes = prefetchBytes;
    }

    public VideoPrefetchRequest(Parcel parcel) {
        this.videoSource = new VideoSource(parcel);
        this.prefetchBytes = parcel.readLong();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        this.videoSource.writeToParcel(parcel, flags);
        parcel.writeLong(this.prefetchBytes);
    }
}
