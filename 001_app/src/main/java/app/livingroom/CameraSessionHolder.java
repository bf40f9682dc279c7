package app.livingroom;

/**
 * Holds the session controller, which is fixed at construction.
 */
public final class CameraSessionHolder {
    public final ArCoreSessionController session;

    public CameraSessionHolder(ArCoreSessionController sessionController) {
        session = sessionController;
    }
}
