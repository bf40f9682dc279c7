package app.livingroom;

import java.util.List;

/**
 * Takes the live events a fetcher loads for a feedback, or its failure; first marks the first
 * load.
 */
public interface FeedbackCallback2 extends LiveCueListener {
    void onEvent(LiveEventType kind, List events, String feedbackId, boolean first);

    void onError(LiveEventType kind, Throwable error, boolean first);
}
