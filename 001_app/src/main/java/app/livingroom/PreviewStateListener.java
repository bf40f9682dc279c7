/*
 * Forwards each preview frame to the session's frame listener, marking stage 16 on the first
 * frame.
 */
package app.livingroom;

public final class PreviewStateListener implements FrameListener3 {
    public final ActiveSession session;
    public final CameraLogger logger;

    public PreviewStateListener(ActiveSession session, CameraLogger logger) {
        this.session = session;
        this.logger = logger;
    }

    @Override
    public final void onFrame(CameraFrame frame) {
        // The flag is cleared after the first frame, so stage 16 is marked once until something
        // sets the flag again.
        if (this.session.needsFirstFrame) {
            this.logger.markStage(16);
            this.session.needsFirstFrame = false;
        }
        this.session.frameListener.onFrame(frame);
    }
}
