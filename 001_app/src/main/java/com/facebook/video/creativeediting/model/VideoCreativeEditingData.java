/*
 * Holds an immutable record of a video's edits, built once from VideoCreativeEditingDataBuilder or
 * rebuilt from a Parcel, with no setters. Both constructors derive a few fields rather than
 * storing them: the trim window comes from the start and end times through trimParams, and A01,
 * A0E and A0J copy the rotation, thumbnail path and mirroring flag. writeToParcel and the Parcel
 * constructor walk the same fields in the same order and skip the derived ones, so adding or
 * moving a field means changing both. equals and hashCode go over one shared set of fields.
 */
package com.facebook.video.creativeediting.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.VideoCreativeEditingDataBuilder;
import app.livingroom.VideoTrimParamsBuilder;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.ipc.inspiration.model.zoomcrop.InspirationZoomCropParams;
import com.facebook.spherical.video.model.KeyframeParams;
import com.facebook.videocodec.effects.persistence.common.PersistedGLRenderer;
import com.google.common.collect.ImmutableList;

/**
 * The edits made to a video: its edit type, the effect applied, the music laid over it, the crop,
 * trim, rotation and muting, the chosen thumbnail and where the edited file and its source are.
 */
public final class VideoCreativeEditingData implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, so whatever writeToParcel writes is read
     * back in the same order.
     */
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
    /** The rotation under the name the exporters read. */
    public final int A01;
    public final boolean isMuted;
    public final String thumbnailPath;
    /** The thumbnail path under the name the staging ground and the editors read. */
    public final String A0E;
    public final String videoPath;
    public final String sourceTag;
    /** The id of the inspiration the video was made with; null for none. */
    public final String sourceId;
    /** True for a video recorded mirrored (front camera); playback and export flip it back. */
    public final boolean isMirrored;
    public final boolean A0J;
    /** The keyframes of a 360 video's view, in time order; the first is where the view starts. */
    public final ImmutableList A0B;
    /** True for a video the user flipped horizontally in the editor. */
    public final boolean A0I;
    /** The effects drawn over the video, as PersistedGLRenderer, in drawing order. */
    public final ImmutableList A0C;
    /** The audio volume the video is exported at; 1 is the recorded level. */
    public final float A00;
    /** Where the video is zoomed and cropped to in its frame; null when it fills the frame. */
    public final InspirationZoomCropParams A04;
    /** The gradient shown around a zoomed video: the colour at its top, then at its bottom. */
    public final int A03;
    public final int A02;

    /**
     * Copies the builder's values as given; only A06 and the alias fields are computed, and
     * nothing here checks the ranges of the times, rotation or volume.
     */
    public VideoCreativeEditingData(VideoCreativeEditingDataBuilder builder) {
        this.videoEditType = builder.videoEditType;
        this.effectType = builder.effectType;
        this.musicTrack = builder.musicTrack;
        this.cropRect = builder.cropRect;
        this.trimStartTimeMs = builder.trimStartTimeMs;
        this.trimEndTimeMs = builder.trimEndTimeMs;
        // This value does not come from the builder: trimParams derives it from the two times, so
        // 2000 and 7000 give a window from 2000 to 7000 ms, while equal times such as 0 and 0 give
        // null.
        this.A06 = trimParams(this.trimStartTimeMs, this.trimEndTimeMs);
        this.rotationDegrees = builder.rotationDegrees;
        // A01 always equals rotationDegrees; it is never parceled and is copied again when the
        // object is read back.
        this.A01 = this.rotationDegrees;
        this.isMuted = builder.isMuted;
        this.thumbnailPath = builder.thumbnailPath;
        this.A0E = this.thumbnailPath;
        this.videoPath = builder.videoPath;
        this.sourceTag = builder.sourceTag;
        this.sourceId = builder.sourceId;
        this.isMirrored = builder.isMirrored;
        this.A0J = this.isMirrored;
        this.A0B = builder.keyframes;
        this.A0I = builder.isFlippedHorizontally;
        this.A0C = builder.persistedRenderers;
        this.A00 = builder.volume;
        this.A04 = builder.zoomCropParams;
        this.A03 = builder.gradientTopColor;
        this.A02 = builder.gradientBottomColor;
    }

    public VideoCreativeEditingData(Parcel parcel) {
        this.videoEditType = parcel.readString();
        this.effectType = parcel.readString();
        // writeValue tags the value with its type, so it must be read here with readValue rather
        // than readParcelable; a null musicTrack comes back as null.
        this.musicTrack = (MusicTrackParams) parcel.readValue(VideoCreativeEditingData.class.getClassLoader());
        this.cropRect = (PersistableRect) parcel.readParcelable(PersistableRect.class.getClassLoader());
        this.trimStartTimeMs = parcel.readInt();
        this.trimEndTimeMs = parcel.readInt();
        // Recomputed from the times just read, the same way as in the builder constructor, because
        // writeToParcel never writes it.
        this.A06 = trimParams(this.trimStartTimeMs, this.trimEndTimeMs);
        this.rotationDegrees = parcel.readInt();
        this.A01 = this.rotationDegrees;
        // Booleans travel as 1 or 0, and any other int reads back as false.
        this.isMuted = parcel.readInt() == 1;
        this.thumbnailPath = parcel.readString();
        this.A0E = this.thumbnailPath;
        this.videoPath = parcel.readString();
        this.sourceTag = parcel.readString();
        this.sourceId = parcel.readString();
        this.isMirrored = parcel.readInt() == 1;
        this.A0J = this.isMirrored;
        // Reads the list that writeTypedList wrote at the matching step, rebuilding each
        // KeyframeParams through its CREATOR.
        this.A0B = ImmutableList.copyOf(parcel.createTypedArrayList(KeyframeParams.CREATOR));
        this.A0I = parcel.readInt() == 1;
        // Renderers are written as a count followed by each renderer's own data, so the count is
        // read first and then one PersistedGLRenderer is built per step; a count of 0 gives an
        // empty list.
        ImmutableList.Builder renderers = ImmutableList.builder();
        for (int i = parcel.readInt(); i > 0; i--) {
            renderers.add(new PersistedGLRenderer(parcel));
        }
        this.A0C = renderers.build();
        this.A00 = parcel.readFloat();
        this.A04 = (InspirationZoomCropParams) parcel.readParcelable(InspirationZoomCropParams.class.getClassLoader());
        this.A03 = parcel.readInt();
        this.A02 = parcel.readInt();
    }

    /**
     * Returns a trim window only when it has positive length: (1000, 4000) gives 1000 to 4000 ms,
     * while (3000, 3000) or (3000, 1000) return null, which is the untrimmed case.
     */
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
        // A06, A01, A0E and A0J are not compared, because each follows from fields that are.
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
                && ArgumentChecks.equal(this.sourceId, other.sourceId)
                && this.isMirrored == other.isMirrored
                && this.A0I == other.A0I
                && ArgumentChecks.equal(this.A0C, other.A0C)
                && this.A00 == other.A00
                && ArgumentChecks.equal(this.A04, other.A04)
                && this.A03 == other.A03
                && this.A02 == other.A02;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.videoEditType);
        hash = ArgumentChecks.hash(hash, this.effectType);
        hash = ArgumentChecks.hash(hash, this.musicTrack);
        hash = ArgumentChecks.hash(hash, this.cropRect);
        // Int fields are widened to long, and A00 is hashed by its bit pattern through
        // Float.floatToIntBits, over the same fields that equals compares.
        hash = ArgumentChecks.hash(hash, (long) this.trimStartTimeMs);
        hash = ArgumentChecks.hash(hash, (long) this.trimEndTimeMs);
        hash = ArgumentChecks.hash(hash, (long) this.rotationDegrees);
        hash = ArgumentChecks.hash(hash, this.isMuted);
        hash = ArgumentChecks.hash(hash, this.thumbnailPath);
        hash = ArgumentChecks.hash(hash, this.videoPath);
        hash = ArgumentChecks.hash(hash, this.sourceTag);
        hash = ArgumentChecks.hash(hash, this.sourceId);
        hash = ArgumentChecks.hash(hash, this.isMirrored);
        hash = ArgumentChecks.hash(hash, this.A0I);
        hash = ArgumentChecks.hash(hash, this.A0C);
        hash = ArgumentChecks.hash(hash, (long) Float.floatToIntBits(this.A00));
        hash = ArgumentChecks.hash(hash, this.A04);
        hash = ArgumentChecks.hash(hash, (long) this.A03);
        hash = ArgumentChecks.hash(hash, (long) this.A02);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each write here must line up with a read at the same position in the Parcel constructor;
        // derived fields such as A06 and A01 are left out because the reader recomputes them.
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
        parcel.writeString(this.sourceId);
        parcel.writeInt(this.isMirrored ? 1 : 0);
        // Keyframes go out as a typed list, which createTypedArrayList reads back with
        // KeyframeParams.CREATOR.
        parcel.writeTypedList(this.A0B);
        parcel.writeInt(this.A0I ? 1 : 0);
        // The size is written before the renderers so the reader knows how many
        // PersistedGLRenderer records follow.
        parcel.writeInt(this.A0C.size());
        for (Object renderer : this.A0C) {
            ((PersistedGLRenderer) renderer).writeToParcel(parcel, flags);
        }
        parcel.writeFloat(this.A00);
        // writeParcelable records the class name with the value, so a null A04 or cropRect is
        // written and read back as null.
        parcel.writeParcelable(this.A04, flags);
        parcel.writeInt(this.A03);
        parcel.writeInt(this.A02);
    }
}
