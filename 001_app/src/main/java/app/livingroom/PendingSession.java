/*
 * Holds the facing, flash controller, logger and id of one camera session, copied from a
 * SessionBuilder2. errorListener is the only field set after construction.
 */
package app.livingroom;

public final class PendingSession {
    public final CameraFacing2 cameraKind;
    public final FlashController2 controller;
    private final CameraLogger logger;
    public final String sessionId;
    public PreviewErrorListener errorListener;

    public PendingSession(SessionBuilder2 builder) {
        this.logger = builder.logger;
        this.controller = builder.controller;
        this.cameraKind = builder.cameraKind;
        this.sessionId = builder.sessionId;
    }

    /**
     * Never returns null: a missing logger yields a new NoOpLogger on each call.
     */
    public final CameraLogger getLogger() {
        CameraLogger l;
        if (this.logger == null) {
            l = new NoOpLogger();
        } else {
            l = this.logger;
        }
        return l;
    }
}
