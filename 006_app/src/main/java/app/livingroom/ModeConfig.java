package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.media.MediaItem;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.InspirationVideoEditingData;

/**
 * Sets up the camera's editing modes (service 18061): before a mode edits the selected media, the
 * media gets video editing data of its own and the composer's copy of it is set to match. It also
 * starts and ends the trimming of the camera's video: trimming starts when a single video that can
 * be trimmed comes in, keeping the trim it had so a cancel can restore it, and ends once what the
 * camera captured is ready.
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

    public static boolean isTrimNeeded(ComposerModelImpl previous, ComposerModelImpl current) {
        return !InspirationModelUtil.isVideoTrimmingSupported(previous) && InspirationModelUtil.isVideoTrimmingSupported(current)
                && !current.getInspirationState().trimmingInProgress;
    }

    /** Why trimming starts: where the video came from, as its source is named. */
    public static String getTrimReason(ComposerModelImpl previous, ComposerModelImpl current) {
        return InspirationMediaSourceHelper.resolveMode(current).name().toLowerCase(java.util.Locale.US);
    }

    public final void startTrimming(ComposerModelImpl model, ComposerModelEditor editor, String reason) {
        InspirationStateBuilder builder = InspirationState.newBuilder(model.getInspirationState());
        builder.trimmingInProgress = true;
        builder.videoTrimParams = InspirationAudioHelper.getVideoParams(model).trimParams;
        builder.modeChangeReason = reason;
        editor.setInspirationState(builder.build());
    }

    /** Ends trimming, keeping the trim the video has now. */
    public static void applyTrim(ComposerModelEditor editor, ComposerModelImpl model) {
        InspirationStateBuilder builder = InspirationState.newBuilder(model.getInspirationState());
        builder.trimmingInProgress = false;
        builder.videoTrimParams = null;
        editor.setInspirationState(builder.build());
    }
}
