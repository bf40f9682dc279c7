package app.livingroom;

import com.facebook.ipc.inspiration.config.InspirationConfiguration;

/**
 * Whether a composer may show the tray NUX: only a camera that shows its bottom tray.
 */
public final class TrayNuxGate {
    private TrayNuxGate() {
    }

    public static boolean isTrayNuxEligible(ComposerModel composerModel) {
        InspirationConfiguration config = composerModel.getConfiguration().inspirationConfig;
        return config != null && config.trayEnabled;
    }
}
