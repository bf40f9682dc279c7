package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;

/**
 * Starts and ends the trimming of the camera's video (service 18061). Trimming starts when a
 * single video that can be trimmed comes in, keeping the trim it had so a cancel can restore it;
 * it ends once what the camera captured is ready.
 */
public final class TrimmingSessionManager {
    public final ScopeSnapshot injector;

    public TrimmingSessionManager(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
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
