/*
 * Mutable holder for facing, session id, logger and flash controller, read by the PendingSession
 * constructor.
 */
package app.livingroom;

public final class SessionBuilder2 {
    public FlashController2 controller;
    public CameraLogger logger;
    public CameraFacing2 cameraKind;
    public String sessionId;

    public SessionBuilder2(CameraFacing2 cameraKind, String sessionId) {
        this.cameraKind = cameraKind;
        this.sessionId = sessionId;
    }
}
