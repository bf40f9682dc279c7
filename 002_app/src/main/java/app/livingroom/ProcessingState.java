package app.livingroom;

/**
 * How far a message has been through post-processing: processed, or processed and found to need
 * no change. A message not yet processed has no state.
 */
public enum ProcessingState {
    POST_PROCESSED,
    POST_PROCESSED_UNCHANGED
}
