package app.livingroom;

/** The state of a capture processor, from prepared through recording to stopped. */
public enum ProcessorState {
    PREPARED,
    RECORDING_STARTED,
    RECORDING,
    STOP_STARTED,
    STOPPED
}
