package app.livingroom;

/**
 * Follows the composer's state for the Go Live button. While active, each change of the state it
 * reads through stateSupplier is kept as pendingState until the button is next drawn; statusResId
 * is the string the button shows (the audio-only or the video label).
 */
public final class GoLiveController implements Runnable {
    /** Where the controller reads the composer's current state. */
    public interface StateSupplier {
        Object getState();
    }

    public StateSupplier stateSupplier;
    public Object pendingState;
    public boolean active;
    public int statusResId;

    public GoLiveController(StateSupplier stateSupplier) {
        this.stateSupplier = stateSupplier;
    }

    /** Starts following the state. */
    public void start() {
        this.active = true;
        this.pendingState = this.stateSupplier.getState();
    }

    @Override
    public void run() {
        if (this.active) {
            this.pendingState = this.stateSupplier.getState();
        }
    }
}
