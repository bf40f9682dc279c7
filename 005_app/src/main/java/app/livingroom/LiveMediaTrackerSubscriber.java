/*
 * Passes one event type from the player's bus to the tracker; the tracker holds three of these,
 * one each for state changes, broadcast status and poll ends. All of them share the single handler
 * below, which picks the update by the event's runtime class.
 */
package app.livingroom;

/** Hands the tracker the events of one type the player's bus carries about the followed video. */
public final class LiveMediaTrackerSubscriber extends VideoPlayerEventSubscriber {
    public final LiveMediaTracker tracker;
    public final Class eventClass;

    public LiveMediaTrackerSubscriber(LiveMediaTracker tracker, Class eventClass) {
        this.tracker = tracker;
        this.eventClass = eventClass;
    }

    @Override
    public final Class getEventClass() {
        return eventClass;
    }

    @Override
    public final void handleEvent(Event event) {
        // Taking the tracker's own lock keeps these writes from interleaving with bindEntity and
        // reset, which the controls run under that same lock.
        synchronized (tracker) {
            // Events that come while unsubscribed are dropped, so a late event cannot refill a
            // tracker that was just reset.
            if (!tracker.isSubscribed) {
                return;
            }
            if (event instanceof LiveBroadcastStatusEvent) {
                tracker.broadcastStatus = ((LiveBroadcastStatusEvent) event).broadcastStatus;
            } else if (event instanceof PlayerStateChangedEvent) {
                PlayerStateChangedEvent stateEvent = (PlayerStateChangedEvent) event;
                // Other videos on the same bus are not followed.
                if (stateEvent.videoId != null && stateEvent.videoId.equals(tracker.currentMediaId)) {
                    tracker.playerState = stateEvent.state;
                }
            } else if (event instanceof PollEndedEvent) {
                // Only reset clears this flag again; a second poll-end event changes nothing.
                tracker.pollEnded = true;
            }
        }
    }
}
