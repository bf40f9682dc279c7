/*
 * Resets the encoder of the coordinator's delegating streamer. It reads the field only when run,
 * so it acts on the streamer current at that moment and does nothing if none is set.
 */
package app.livingroom;

public final class StreamCoordinatorStopTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.streaming.DefaultQuicksilverStreamCoordinator$2";
    public final StreamCoordinator coordinator;

    public StreamCoordinatorStopTask(StreamCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DelegatingStreamer streamer = this.coordinator.delegatingStreamer;
        if (streamer == null) {
            return;
        }
        streamer.resetEncoder();
    }
}
