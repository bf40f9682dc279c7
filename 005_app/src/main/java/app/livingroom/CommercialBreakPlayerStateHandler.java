/*
 * Listens for player state changes and applies them to the commercial break tracked for the
 * current video id. A PLAYING or PLAYBACK_COMPLETE state is written into the break's state machine
 * and ends the logger session. A PAUSED state during an active break can only raise the stored
 * position. Whenever a break exists for the video, the incoming state is posted back on the bus as
 * a CommercialBreakPlayerStateEvent.
 */
package app.livingroom;

public final class CommercialBreakPlayerStateHandler extends VideoPlayerEventSubscriber {
    public final VideoPlayerEventBus eventBus;
    public final CommercialBreakInfoTracker sessionStateStore;
    public final RichVideoPlayerParams sessionParams;
    public final GrootPlayer playerPosition;
    public final InviteFlowPerfLogger sessionUpdater;

    public CommercialBreakPlayerStateHandler(final VideoPlayerEventBus eventBus, final CommercialBreakInfoTracker stateStore,
        final RichVideoPlayerParams playerParams, final GrootPlayer positionTracker, final InviteFlowPerfLogger stateUpdater) {
        this.eventBus = eventBus;
        sessionStateStore = stateStore;
        sessionParams = playerParams;
        playerPosition = positionTracker;
        sessionUpdater = stateUpdater;
    }

    @Override
    public final Class getEventType() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handleEvent(final Event event) {
        // The cast relies on getEventType declaring PlayerStateChangedEvent as the only event type
        // this subscriber takes.
        final PlayerStateChangedEvent playerStateChangedEvent = (PlayerStateChangedEvent)event;
        if (playerStateChangedEvent.state != null) {
            final AdBreakStateMachine2 breakState = sessionStateStore.getBreakState(sessionParams.getVideoId());
            // With no tracked break for this video, the event is dropped and nothing is posted.
            if (breakState != null) {
                final PlayerState2 playerState;
                if ((playerState = playerStateChangedEvent.state) != PlayerState2.PLAYING && playerState != PlayerState2.PLAYBACK_COMPLETE) {
                    // Remember the furthest position reached while paused
                    if (playerState == PlayerState2.PAUSED && breakState.breakStatus.isActive()) {
                        final int currentPositionMs = playerPosition.getCurrentPositionMs();
                        // The position only moves forward: a pause at 30000 ms after one at 45000
                        // ms leaves 45000 stored.
                        if (currentPositionMs > breakState.lastPositionMs) {
                            breakState.lastPositionMs = currentPositionMs;
                        }
                    }
                }
                else {
                    // Only the two end-of-wait states reach the state machine; other states such
                    // as PAUSED never change its player state.
                    breakState.setPlayerState(playerState.value);
                    sessionUpdater.endSession();
                }
                // Every state reaches the bus here, including states that changed nothing above.
                eventBus.post(new CommercialBreakPlayerStateEvent(playerStateChangedEvent.state));
            }
        }
    }
}
