package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.media.MediaItem;
import com.facebook.inspiration.model.InspirationVideoEditingData;

/**
 * Sets up the camera's editing modes: before a mode edits the selected media, the media gets video
 * editing data of its own and the composer's copy of it is set to match.
 */
public final class ModeConfig {
    public ScopeSnapshot injector;

    public ModeConfig(InjectorContext injector) {
        this.injector = new ScopeSnapshot(6, injector);
    }

    /**
     * Writes the selected media's video editing data, the defaults where it has none, onto the media.
     * With notify the change is published here, else by the caller's own notifyDataChanged.
     */
    public final void prepare(ComposerModelImpl model, ComposerModelEditor editor, boolean notify) {
        editor.setMedia(InspirationAudioHelper.withVideoEditingData(model, InspirationAudioHelper.getVideoEditingData(model)));
        if (notify) {
            editor.notifyDataChanged();
        }
    }

    /** Sets the composer's video editing data to the selected media's. */
    public static void applyDefaults(ComposerModelEditor editor, ComposerModelImpl model) {
        InspirationVideoEditingData videoEditingData = InspirationAudioHelper.getVideoEditingData(model);
        editor.setVideoEditingData(videoEditingData);
    }

    /**
     * The composer media of a captured item, carrying the camera edits of the selected media. The
     * two colours are those of the space above and below media that doesn't fill the canvas.
     */
    public static ComposerMedia createMedia(ModeConfig config, ComposerModelImpl model, MediaItem mediaItem, int topColor, int bottomColor) {
        ComposerMediaBuilder builder = ComposerMediaBuilder.of(mediaItem);
        ComposerMedia selected = ComposerMediaUtils.getSelectedMedia(model);
        if (selected != null) {
            builder.inspirationEditingData = selected.mInspirationEditingData;
        }
        return builder.build();
    }
}
