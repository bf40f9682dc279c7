/*
 * Receives batches of live events, or errors, from subscribers, each tagged with an event type.
 */
package app.livingroom;

import java.util.List;

public interface LiveCueListener {
    void onEvent(LiveEventType eventType, List events, String feedbackId, boolean isSentinel);
    void onError(LiveEventType eventType, Throwable throwable, boolean isFatal);
}
