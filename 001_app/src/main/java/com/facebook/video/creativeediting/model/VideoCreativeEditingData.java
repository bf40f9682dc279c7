package com.facebook.video.creativeediting.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.facebook.photos.creativeediting.model.MusicTrackParams;

/** The edits made to a video: its edit type, the effect applied and the music laid over it. */
public final class VideoCreativeEditingData implements Parcelable {

    public static final Parcelable.Creator<VideoCreativeEditingData> CREATOR = new Parcelable.Creator<VideoCreativeEditingData>() {
        @Override
        public VideoCreativeEditingData createFromParcel(Parcel parcel) {
            return new VideoCreativeEditingData(parcel);
        }

        @Override
        public VideoCreativeEditingData[] newArray(int size) {
            return new VideoCreativeEditingData[size];
        }
    };

    public final String videoEditType;
    public final String effectType;
    public final MusicTrackParams musicTrack;

    public VideoCreativeEditingData(Parcel parcel) {
        this.videoEditType = parcel.readString();
        this.effectType = parcel.readString();
        this.musicTrack = (MusicTrackParams) parcel.readValue(VideoCreativeEditingData.class.getClassLoader());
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
        if (!(obj instanceof VideoCreativeEditingData)) {
            return false;
        }
        VideoCreativeEditingData other = (VideoCreativeEditingData) obj;
        return ArgumentChecks.equal(this.videoEditType, other.videoEditType)
                && ArgumentChecks.equal(this.effectType, other.effectType)
                && ArgumentChecks.equal(this.musicTrack, other.musicTrack);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.videoEditType);
        hash = ArgumentChecks.hash(hash, this.effectType);
        hash = ArgumentChecks.hash(hash, this.musicTrack);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.videoEditType);
        parcel.writeString(this.effectType);
        parcel.writeValue(this.musicTrack);
    }
}
