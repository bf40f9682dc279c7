package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;

/** Whether the camera shows its tools in a side bar, which shows and hides with the footer's tray. */
public final class SideBarGating {
    private SideBarGating() {
    }

    public static boolean isSideBarEnabled(ComposerModelImpl model) {
        InspirationConfiguration configuration = model.getConfiguration().inspirationConfiguration;
        return configuration != null && configuration.sideBarEnabled;
    }
}
