/*
 * Mutable builder for InspirationVideoEditingData. Callers set the public fields, optionally after
 * seeding them from existing data with the copy constructor, and build hands the builder itself to
 * the data constructor.
 */
package app.livingroom;

import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;

public final class InspirationVideoEditingDataBuilder {
    public boolean enabled;
    public MusicTrackParams musicTrack;
    public PersistableRect cropRect;
    public VideoTrimParams trimParams;
    /** The built data plays no music, whatever musicTrack holds. */
    public boolean resetMusic;

    /**
     * The reset clears the builder's own musicTrack field, so later builds from this builder also
     * lack the track.
     */
    public final InspirationVideoEditingData build() {
        if (this.resetMusic) {
            this.musicTrack = null;
        }
        return new InspirationVideoEditingData(this);
    }

    public InspirationVideoEditingDataBuilder() {
    }

    /**
     * Copies the four data fields; resetMusic is not copied and starts false.
     */
    public InspirationVideoEditingDataBuilder(InspirationVideoEditingData inspirationVideoEditingData) {
        ArgumentChecks.checkNotNull(inspirationVideoEditingData);
        boolean isSameType = inspirationVideoEditingData instanceof InspirationVideoEditingData;
        this.enabled = inspirationVideoEditingData.enabled;
        this.musicTrack = inspirationVideoEditingData.musicTrack;
        this.cropRect = inspirationVideoEditingData.cropRect;
        this.trimParams = inspirationVideoEditingData.trimParams;
    }
}
