package com.facebook.video.creativeediting.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.VideoCreativeEditingDataBuilder;
import app.livingroom.VideoTrimParamsBuilder;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.spherical.video.model.KeyframeParams;
import com.google.common.collect.ImmutableList;

/**
 * The edits made to a video: its edit type, the effect applied, the music laid over it, the crop,
 * trim, rotation and muting, the chosen thumbnail and where the edited file and its source are.
 */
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
    public final PersistableRect cropRect;
    public final int trimStartTimeMs;
    public final int trimEndTimeMs;
    /** The trim window as VideoTrimParams, null when the video is not trimmed. */
    public final VideoTrimParams A06;
    public final int rotationDegrees;
    public final boolean isMuted;
    public final String thumbnailPath;
    /** The thumbnail path under the name the staging ground and the editors read. */
    public final String A0E;
    public final String videoPath;
    public final String sourceTag;
    /** True for a video recorded mirrored (front camera); playback and export flip it back. */
    public final boolean isMirrored;
    public final boolean A0J;
    /** The keyframes of a 360 video's view, in time order; the first is where the view starts. */
    public final ImmutableList A0B;

    public VideoCreativeEditingData(VideoCreativeEditingDataBuilder builder) {
        this.videoEditType = builder.videoEditType;
        this.effectType = builder.effectType;
        this.musicTrack = builder.musicTrack;
        this.cropRect = builder.cropRect;
        this.trimStartTimeMs = builder.trimStartTimeMs;
        this.trimEndTimeMs = builder.trimEndTimeMs;
        this.A06 = trimParams(this.trimStartTimeMs, this.trimEndTimeMs);
        this.rotationDegrees = builder.rotationDegrees;
        this.isMuted = builder.isMuted;
        this.thumbnailPath = builder.thumbnailPath;
        this.A0E = this.thumbnailPath;
        this.videoPath = builder.videoPath;
        this.sourceTag = builder.sourceTag;
        this.isMirrored = builder.isMirrored;
        this.A0J = this.isMirrored;
        this.A0B = builder.keyframes;
    }

    public VideoCreativeEditingData(Parcel parcel) {
        this.videoEditType = parcel.readString();
        this.effectType = parcel.readString();
        this.musicTrack = (MusicTrackParams) parcel.readValue(VideoCreativeEditingData.class.getClassLoader());
        this.cropRect = (PersistableRect) parcel.readParcelable(PersistableRect.class.getClassLoader());
        this.trimStartTimeMs = parcel.readInt();
        this.trimEndTimeMs = parcel.readInt();
        this.A06 = trimParams(this.trimStartTimeMs, this.trimEndTimeMs);
        this.rotationDegrees = parcel.readInt();
        this.isMuted = parcel.readInt() == 1;
        this.thumbnailPath = parcel.readString();
        this.A0E = this.thumbnailPath;
        this.videoPath = parcel.readString();
        this.sourceTag = parcel.readString();
        this.isMirrored = parcel.readInt() == 1;
        this.A0J = this.isMirrored;
        this.A0B = ImmutableList.copyOf(parcel.createTypedArrayList(KeyframeParams.CREATOR));
    }

    private static VideoTrimParams trimParams(int startMs, int endMs) {
        if (endMs <= startMs) {
            return null;
        }
        VideoTrimParamsBuilder builder = new VideoTrimParamsBuilder();
        builder.startMs = startMs;
        builder.endMs = endMs;
        return new VideoTrimParams(builder);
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
                && ArgumentChecks.equal(this.musicTrack, other.musicTrack)
                && ArgumentChecks.equal(this.cropRect, other.cropRect)
                && this.trimStartTimeMs == other.trimStartTimeMs
                && this.trimEndTimeMs == other.trimEndTimeMs
                && this.rotationDegrees == other.rotationDegrees
                && this.isMuted == other.isMuted
                && ArgumentChecks.equal(this.thumbnailPath, other.thumbnailPath)
                && ArgumentChecks.equal(this.videoPath, other.videoPath)
                && ArgumentChecks.equal(this.sourceTag, other.sourceTag)
                && this.isMirrored == other.isMirrored;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.videoEditType);
        hash = ArgumentChecks.hash(hash, this.effectType);
        hash = ArgumentChecks.hash(hash, this.musicTrack);
        hash = ArgumentChecks.hash(hash, this.cropRect);
        hash = ArgumentChecks.hash(hash, (long) this.trimStartTimeMs);
        hash = ArgumentChecks.hash(hash, (long) this.trimEndTimeMs);
        hash = ArgumentChecks.hash(hash, (long) this.rotationDegrees);
        hash = ArgumentChecks.hash(hash, this.isMuted);
        hash = ArgumentChecks.hash(hash, this.thumbnailPath);
        hash = ArgumentChecks.hash(hash, this.videoPath);
        hash = ArgumentChecks.hash(hash, this.sourceTag);
        hash = ArgumentChecks.hash(hash, this.isMirrored);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.videoEditType);
        parcel.writeString(this.effectType);
        parcel.writeValue(this.musicTrack);
        parcel.writeParcelable(this.cropRect, flags);
        parcel.writeInt(this.trimStartTimeMs);
        parcel.writeInt(this.trimEndTimeMs);
        parcel.writeInt(this.rotationDegrees);
        parcel.writeInt(this.isMuted ? 1 : 0);
        parcel.writeString(this.thumbnailPath);
        parcel.writeString(this.videoPath);
        parcel.writeString(this.sourceTag);
        parcel.writeInt(this.isMirrored ? 1 : 0);
        parcel.writeTypedList(this.A0B);
    }
}
