package com.facebook.photos.creativeediting.model;

import app.livingroom.VideoTrimParamsBuilder;
import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;

/** The part of a video kept after trimming, from its start to its end in milliseconds. */
public final class VideoTrimParams implements Parcelable {

    public static final Parcelable.Creator<VideoTrimParams> CREATOR = new Parcelable.Creator<VideoTrimParams>() {
        @Override
        public VideoTrimParams createFromParcel(Parcel parcel) {
            return new VideoTrimParams(parcel);
        }

        @Override
        public VideoTrimParams[] newArray(int size) {
            return new VideoTrimParams[size];
        }
    };

    public final int trimStartMs;
    public final int trimEndMs;
    /** The same value as trimStartMs, under the name some callers use. */
    public final int A01;
    /** The same value as trimStartMs, under the name some callers use. */
    public final int startTime;
    /** The same value as trimEndMs, under the name some callers use. */
    public final int trimParam;
    /** The same value as trimEndMs, under the name some callers use. */
    public final int A00;

    public VideoTrimParams(VideoTrimParamsBuilder builder) {
        this.trimStartMs = builder.startMs;
        this.trimEndMs = builder.endMs;
        this.A01 = this.trimStartMs;
        this.startTime = this.trimStartMs;
        this.trimParam = this.trimEndMs;
        this.A00 = this.trimEndMs;
    }

    public VideoTrimParams(Parcel parcel) {
        this.trimStartMs = parcel.readInt();
        this.trimEndMs = parcel.readInt();
        this.A01 = this.trimStartMs;
        this.startTime = this.trimStartMs;
        this.trimParam = this.trimEndMs;
        this.A00 = this.trimEndMs;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoTrimParams)) {
            return false;
        }
        VideoTrimParams other = (VideoTrimParams) obj;
        return this.trimStartMs == other.trimStartMs
                && this.trimEndMs == other.trimEndMs;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, (long) this.trimStartMs);
        hash = ArgumentChecks.hash(hash, (long) this.trimEndMs);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.trimStartMs);
        parcel.writeInt(this.trimEndMs);
    }
}
