/*
 * Keeps a single ArCoreSessionController, fixed at construction and exposed as a public field.
 */
package app.livingroom;

public final class CameraSessionOwner {
    public final ArCoreSessionController session;

    public CameraSessionOwner(ArCoreSessionController sessionController) {
        session = sessionController;
    }
}
