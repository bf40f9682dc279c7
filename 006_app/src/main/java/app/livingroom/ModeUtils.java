package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;

/** What the camera of a composer is opened for: capturing on its main screen, or previewing only. */
public final class ModeUtils {
    private ModeUtils() {
    }

    /** The camera is the composer's main screen and captures with its shutter. */
    public static boolean isCameraOnly(ComposerModelImpl model) {
        InspirationConfiguration configuration = model.getConfiguration().inspirationConfig;
        return configuration != null && configuration.getDisplayMode() == InspirationDisplayMode.MAIN && !configuration.shutterDisabled;
    }

    /** The camera shows no shutter: it only previews and edits what it was handed. */
    public static boolean isPreviewOnly(ComposerModelImpl model) {
        InspirationConfiguration configuration = model.getConfiguration().inspirationConfig;
        return configuration != null && configuration.shutterDisabled;
    }
}
