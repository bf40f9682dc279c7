/*
 * Pairs a player with a ready flag that starts false; while the flag is true,
 * RequestSeekingEventSubscriber holds back delayed seeks.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaybackSeekState {
    public final GrootPlayer player;
    public final AtomicBoolean ready;

    public PlaybackSeekState(GrootPlayer grootPlayer) {
        this.player = grootPlayer;
        this.ready = new AtomicBoolean(false);
    }
}
