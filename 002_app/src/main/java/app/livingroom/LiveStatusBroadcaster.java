package app.livingroom;

/**
 * Publishes a live broadcast's presence status to its recording state; the session tells whether
 * the stream's transport is connected.
 */
public final class LiveStatusBroadcaster {
    public final LiveStatusSession session;
    private final FacecastRecordingStateManager statusUpdater;

    public LiveStatusBroadcaster(LiveStatusSession session, FacecastRecordingStateManager statusUpdater) {
        this.session = session;
        this.statusUpdater = statusUpdater;
    }

    public final FacecastRecordingStateManager getStatusUpdater() {
        return this.statusUpdater;
    }
}
