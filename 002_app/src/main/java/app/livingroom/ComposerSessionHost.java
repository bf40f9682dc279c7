package app.livingroom;

/**
 * The screen that hosts a live broadcast's composer session: the camera the broadcast films with
 * and the layout around the preview.
 */
public interface ComposerSessionHost {
    Camera getCamera();

    Layout getLayout();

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
