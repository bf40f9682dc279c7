package app.livingroom;

/**
 * Holds the flag that keeps the poll loop alive; clearing running ends the loop at its next tick.
 */
public final class AudioDurationPoller {
    public boolean running;
    public final LiveStreamController2 owner;

    public AudioDurationPoller(LiveStreamController2 streamer) {
        this.owner = streamer;
    }

    // Reschedules itself every 100 ms while active and reports the elapsed time to the listener.
    public static void poll(AudioDurationPoller poller) {
        // The next tick is posted before reporting, so it is scheduled even when no listener is
        // set or the listener call throws.
        if (poller.running) {
            ((DelegatingStreamer) poller.owner).getDependencies().mainHandler.postDelayed(new AudioDurationPollTask(poller), 100L);
            DelegatingStreamer delegatingStreamer = (DelegatingStreamer) poller.owner;
            if (delegatingStreamer.getListener() != null) {
                DelegatingStreamer listenerOwner = (DelegatingStreamer) poller.owner;
                listenerOwner.getListener().onElapsedTime(listenerOwner.getElapsedTime());
            }
        }
    }
}
