package com.facebook.media.transcode.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.LocationAndMediaParcelCreator;

/**
 * The format a video is transcoded to before upload. No screen reads its fields yet, so the parcel carries none.
 */
public final class VideoTranscodeParameters implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LocationAndMediaParcelCreator(8);

    public VideoTranscodeParameters(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
