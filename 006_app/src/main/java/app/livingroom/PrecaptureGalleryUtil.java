package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBottomTrayState;

/**
 * The camera's gallery while nothing is captured yet (the precapture gallery): whether it applies,
 * and the bottom tray state it opens in.
 */
public final class PrecaptureGalleryUtil {
    private PrecaptureGalleryUtil() {
    }

    /** The gallery is a precapture one while the composer holds no media; surface tags the caller. */
    public static boolean isPrecaptureEnabled(ComposerModelImpl model, String surface) {
        return ComposerEventDispatcher.isPrecapture(model);
    }

    /**
     * Before capture, the bottom tray shows the camera roll gallery, expanded when expanded is
     * true. Once media is captured nothing changes.
     */
    public static void applyPrecaptureState(ComposerHost2 host, Logger3 logger, String surface, boolean expanded) {
        ComposerModelImpl model = (ComposerModelImpl) host.getComposerModel();
        if (!isPrecaptureEnabled(model, surface)) {
            return;
        }
        ComposerModelEditor commit = (ComposerModelEditor) ((ControllerSupplier) host).getStateFactory().createCommitter(logger);
        InspirationBottomTrayStateBuilder builder = InspirationBottomTrayState.toBuilder(model.getBottomTrayState());
        builder.activeTray = BottomTrayState.CAMERA_ROLL;
        builder.isExpanded = expanded;
        commit.setBottomTrayState(builder.build());
        ((DataChangeNotifier) commit).notifyDataChanged();
    }
}
