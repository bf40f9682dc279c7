/*
 * Reads and replaces the music track params inside a composer model's video editing data.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.photos.creativeediting.model.MusicTrackParams;

// Reads and writes the music track held in a composer model's video editing data
public final class MusicTrackHelper {
    public static MusicTrackParams getMusicTrackParams(final ComposerModelImpl composerModelImpl) {
        return composerModelImpl.getVideoEditingData().musicTrackParams;
    }

    /**
     * Copies the current video editing data into a builder, swaps only the track, and sets the
     * result on the editor. This method does not call notifyDataChanged, so the caller has to
     * commit.
     */
    public static void applyMusicTrackParams(final ComposerModelImpl composerModelImpl, final ComposerModelEditor composerModelEditor, final MusicTrackParams musicTrackParams) {
        final InspirationVideoEditingData videoEditingData = composerModelImpl.getVideoEditingData();
        final InspirationVideoEditingDataBuilder builder = new InspirationVideoEditingDataBuilder(videoEditingData);
        builder.musicTrack = musicTrackParams;
        composerModelEditor.setVideoEditingData(builder.build());
    }
}
