/*
 * Holds every field of an inspiration editing data so callers can change them before build. The
 * copy constructor also lifts the video's music track, trim and enabled flag into fields of their
 * own. build folds changes to those three back into the copied video data. That only happens while
 * videoEditingData is still the copied object; a builder from the no-argument constructor never
 * folds them back.
 */
package app.livingroom;

import com.facebook.ipc.media.data.LocalMediaData;

import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleParams;
import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams;
import com.facebook.ipc.inspiration.model.InspirationDarkroomData;
import com.facebook.ipc.inspiration.model.InspirationBackupEditingData;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.zoomcrop.InspirationZoomCropParams;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.google.common.collect.ImmutableList;

/** Mutable copy of an InspirationEditingData; its fields are set directly before build. */
public final class InspirationEditingDataBuilder {
    /**
     * Empty by default, so a builder made from scratch builds with empty overlay and sticker lists
     * rather than null ones.
     */
    public ImmutableList overlayParams = ImmutableList.of();
    public ImmutableList stickers = ImmutableList.of();
    public InspirationPollInfo pollInfo;
    public InspirationDoodleParams doodleParams;
    public InspirationVideoEditingData videoEditingData;
    public InspirationModelWithSource modelWithSource;
    public InspirationPagesCtaParams pagesCtaParams;
    public InspirationDarkroomData darkroomData;
    public AutoEnhanceState autoEnhanceState;
    public InspirationZoomCropParams zoomCropParams;
    public String editedImageUri;
    public PersistableRect cropRect;
    public int rotationDegrees;
    public ImmutableList movableOverlayParams;
    public ImmutableList textParams;
    public LocalMediaData localMediaData;
    public ImmutableList taggedUsers;
    public InspirationBackupEditingData backupEditingData;
    public String overlayText;
    /** The video's music, trim and mute flag, read out of videoEditingData by the copy constructor. */
    public MusicTrackParams musicParams;
    public VideoTrimParams trimParams;
    public Boolean audioParams;
    /**
     * The video data as copied; build compares videoEditingData against it by reference to tell
     * whether a caller swapped it.
     */
    private InspirationVideoEditingData copiedVideoData;

    /**
     * No video data is copied, so build ignores musicParams, trimParams and audioParams.
     */
    public InspirationEditingDataBuilder() {
    }

    public InspirationEditingDataBuilder(InspirationEditingData data) {
        ArgumentChecks.checkNotNull(data);
        this.overlayParams = data.overlayParams;
        this.stickers = data.stickers;
        this.pollInfo = data.pollInfo;
        this.doodleParams = data.doodleParams;
        this.videoEditingData = data.videoEditingData;
        this.modelWithSource = data.modelWithSource;
        this.pagesCtaParams = data.pagesCtaParams;
        this.darkroomData = data.darkroomData;
        this.autoEnhanceState = data.autoEnhanceState;
        this.zoomCropParams = data.zoomCropParams;
        this.editedImageUri = data.editedImageUri;
        this.cropRect = data.cropRect;
        this.rotationDegrees = data.rotationDegrees;
        this.movableOverlayParams = data.movableOverlayParams;
        this.textParams = data.textParams;
        this.localMediaData = data.localMediaData;
        this.taggedUsers = data.taggedUsers;
        this.backupEditingData = data.backupEditingData;
        this.overlayText = data.overlayText;
        this.copiedVideoData = data.videoEditingData;
        // Without video data the three lifted fields stay null, and build skips the fold because
        // copiedVideoData is null.
        if (data.videoEditingData != null) {
            this.musicParams = data.videoEditingData.musicTrack;
            this.trimParams = data.videoEditingData.trimParams;
            // The enabled flag is kept boxed; build reads a null here as false.
            this.audioParams = data.videoEditingData.enabled;
        }
    }

    public final InspirationEditingData build() {
        // A changed music, trim or mute flag goes into the copied video editing data, unless that
        // was replaced as a whole.
        if (this.copiedVideoData != null && this.videoEditingData == this.copiedVideoData) {
            // A null flag counts as false. For example, copied data with enabled true and
            // audioParams set to null gives false here, and the video data is rebuilt with enabled
            // false.
            boolean muted = this.audioParams != null && this.audioParams;
            // Music and trim are compared by reference, so an equal but new object still causes a
            // rebuild. With nothing changed the copied video data is reused as is.
            if (this.musicParams != this.copiedVideoData.musicTrack || this.trimParams != this.copiedVideoData.trimParams || muted != this.copiedVideoData.enabled) {
                // Starts from the copied video data, so its other edits, such as crop, carry over.
                InspirationVideoEditingDataBuilder video = new InspirationVideoEditingDataBuilder(this.copiedVideoData);
                video.musicTrack = this.musicParams;
                video.trimParams = this.trimParams;
                video.enabled = muted;
                // Overwrites videoEditingData, so a later build call on this builder sees a
                // replaced value and does not fold again.
                this.videoEditingData = video.build();
            }
        }
        return new InspirationEditingData(this);
    }
}
