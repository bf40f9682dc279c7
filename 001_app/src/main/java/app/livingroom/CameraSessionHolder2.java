/*
 * Holds one active camera session; startPreview reads its session.
 */
package app.livingroom;

public final class CameraSessionHolder2 {
    public final ActiveSession session;

    public CameraSessionHolder2(ActiveSession activeSession) {
        this.session = activeSession;
    }
}
