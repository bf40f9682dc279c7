/*
 * Passes a transcode's encoder profile and level between components inside a Parcel. writeToParcel
 * writes profile then level as two ints, and the Parcel constructor reads them back in that same
 * order; swapping either side without the other would exchange the two values.
 */
package com.facebook.videocodec.policy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The encoder profile and level a video transcode asks for, as MediaCodecInfo.CodecProfileLevel
 * values.
 */
public final class VideoTranscodeProfileLevelParams implements Parcelable {
    public static final Parcelable.Creator<VideoTranscodeProfileLevelParams> CREATOR = new Parcelable.Creator<VideoTranscodeProfileLevelParams>() {
        @Override
        public VideoTranscodeProfileLevelParams createFromParcel(Parcel parcel) {
            return new VideoTranscodeProfileLevelParams(parcel);
        }

        @Override
        public VideoTranscodeProfileLevelParams[] newArray(int size) {
            return new VideoTranscodeProfileLevelParams[size];
        }
    };

    public final int profile;
    public final int level;

    /**
     * Stores both ints as given; no range or validity check is made here.
     */
    public VideoTranscodeProfileLevelParams(int profile, int level) {
        this.profile = profile;
        this.level = level;
    }

    public VideoTranscodeProfileLevelParams(Parcel parcel) {
        this.profile = parcel.readInt();
        this.level = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.profile);
        parcel.writeInt(this.level);
    }
}
