package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;

/**
 * The screen that hosts a live broadcast's composer session: the camera the broadcast films with
 * and the layout around the preview, the recorder and the surface it previews on, and the
 * session's status, features and configuration.
 */
public interface ComposerSessionHost {
    Camera getCamera();

    Layout getLayout();

    /** What the session captures from: the camera, or another media input. */
    CaptureHelper getCaptureHelper();

    Status getStatus();

    /** The recorder, active while the composer is shown. */
    Activatable getRecorder();

    /** The preview surface's state, active while the composer is shown. */
    Activatable getSurfaceState();

    Surface getSurface();

    ExperimentGate2 getFeatures();

    ComposerConfiguration getComposerConfiguration();

    /** The session's status: its code (0 while composing), and whether the session stands alone. */
    interface Status {
        void setStatus(int status);

        boolean getFlag();
    }

    /** A part of the session switched on and off with the composer. */
    interface Activatable {
        void setActive(boolean active);
    }

    /** The preview surface, which stops taking touches while the broadcast ends. */
    interface Surface {
        void setEnabled(boolean enabled);
    }

    /** The camera of the session, facing the user or away. */
    interface Camera {
        boolean isFrontFacing();

        void setFrontFacing(boolean frontFacing);
    }

    /** The layout around the preview, with its bottom panel shown or hidden. */
    interface Layout {
        boolean isBottomPanelVisible();
    }
}
