/*
 * Holds a video's edit fields in mutable form, either left at their defaults or copied from an
 * existing VideoCreativeEditingData. build then hands the whole builder to the
 * VideoCreativeEditingData constructor. The defaults are empty lists, a volume of 1.0 and zero,
 * null or false for the rest.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.facebook.ipc.inspiration.model.zoomcrop.InspirationZoomCropParams;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

/**
 * Gathers a video's edits; starts empty or from the edits already made.
 */
public final class VideoCreativeEditingDataBuilder {
    public String videoEditType;
    public String effectType;
    public MusicTrackParams musicTrack;
    public PersistableRect cropRect;
    public int trimStartTimeMs;
    public int trimEndTimeMs;
    public int rotationDegrees;
    public boolean isMuted;
    public String thumbnailPath;
    public String videoPath;
    public String sourceTag;
    public String sourceId;
    public boolean isMirrored;
    /**
     * Both lists start empty rather than null.
     */
    public ImmutableList keyframes = ImmutableList.of();
    public boolean isFlippedHorizontally;
    public ImmutableList persistedRenderers = ImmutableList.of();
    /**
     * Volume starts at 1.0, not 0, so a fresh builder does not describe a silent video.
     */
    public float volume = 1.0f;
    public InspirationZoomCropParams zoomCropParams;
    public int gradientTopColor;
    public int gradientBottomColor;

    public VideoCreativeEditingDataBuilder() {
    }

    /**
     * Copies every field of data, one for one. The references are shared, and the two lists are
     * ImmutableList, so neither side can change them.
     */
    public VideoCreativeEditingDataBuilder(VideoCreativeEditingData data) {
        this.videoEditType = data.videoEditType;
        this.effectType = data.effectType;
        this.musicTrack = data.musicTrack;
        this.cropRect = data.cropRect;
        this.trimStartTimeMs = data.trimStartTimeMs;
        this.trimEndTimeMs = data.trimEndTimeMs;
        this.rotationDegrees = data.rotationDegrees;
        this.isMuted = data.isMuted;
        this.thumbnailPath = data.thumbnailPath;
        this.videoPath = data.videoPath;
        this.sourceTag = data.sourceTag;
        this.sourceId = data.sourceId;
        this.isMirrored = data.isMirrored;
        // From here on, data's fields have short names. Each is paired with the builder field of
        // the same type on its left.
        this.keyframes = data.A0B;
        this.isFlippedHorizontally = data.A0I;
        this.persistedRenderers = data.A0C;
        this.volume = data.A00;
        this.zoomCropParams = data.A04;
        this.gradientTopColor = data.A03;
        this.gradientBottomColor = data.A02;
    }

    public VideoCreativeEditingData build() {
        // The builder itself is passed, so every field set before this call feeds the new object.
        return new VideoCreativeEditingData(this);
    }
}
