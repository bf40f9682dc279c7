package app.livingroom;

/**
 * Coordinates a game's live stream (service 41251): it holds the game's broadcaster, whether the
 * game wants to broadcast, and the state a stop leaves the stream in. refreshStream brings the
 * broadcaster in line with that wish: it starts or resumes it, or pauses it for a stop into a
 * paused or picture-in-picture state and stops it for any other.
 */
public final class StreamCoordinator {
    public InjectorContext injector;

    public Broadcaster broadcaster;
    /** The streamer the game's stream goes out through, or null while none is set. */
    public DelegatingStreamer delegatingStreamer;
    /** The settings of the stream now going out, or null before one is created. */
    public StreamingConfig currentStream;
    public Integer stopState;
    private boolean broadcasting;

    public static void setBroadcasting(StreamCoordinator coordinator, boolean broadcasting) {
        coordinator.broadcasting = broadcasting;
        if (broadcasting) {
            coordinator.stopState = null;
        }
    }

    /** Returns whether the broadcast runs, or was asked to run again, after the refresh. */
    public final boolean refreshStream() {
        Broadcaster current = this.broadcaster;
        if (current == null) {
            return false;
        }
        if (this.broadcasting) {
            if (current.isPaused()) {
                current.resume();
            } else if (!current.isBroadcasting()) {
                current.start();
            }
            return true;
        }
        if (current.isBroadcasting()) {
            Integer state = this.stopState;
            if (state == VisibilityState2.STATE_PAUSED || state == VisibilityState2.STATE_PIP) {
                current.pause();
            } else {
                current.stop();
            }
        }
        return false;
    }

    /** Runs before each frame of the game's view is drawn. */
    public final void handlePreDraw() {
        Broadcaster current = this.broadcaster;
        if (this.broadcasting && current != null) {
            current.onFrameAvailable();
        }
    }

    public StreamCoordinator() {
    }

    public StreamCoordinator(InjectorContext injector) {
        this.injector = injector;
    }
}
