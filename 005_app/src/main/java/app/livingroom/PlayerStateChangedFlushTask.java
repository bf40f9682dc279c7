/*
 * Runs a second after a player state change and flushes every queued visible record with that new
 * state. It holds the visible list's lock for the whole drain, so records added during the flush
 * wait until it finishes.
 */
package app.livingroom;

public final class PlayerStateChangedFlushTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.fbgrootplayer.validation.GrootValidationManager$PlayerStateChangedEventSubscriber$1";
    public final PlayerStateChangedEvent event;
    public final PlayerStateChangedSubscriber subscriber;

    public PlayerStateChangedFlushTask(PlayerStateChangedSubscriber playerStateChangedSubscriber, PlayerStateChangedEvent playerStateChangedEvent) {
        this.subscriber = playerStateChangedSubscriber;
        this.event = playerStateChangedEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GrootValidationManager grootValidationManager = this.subscriber.manager;
        PlayerState2 playerState = this.event.state;
        // The lock on the list object is required because flushLoggers iterates and removes
        // without locking by itself.
        synchronized (grootValidationManager.validationLoggers) {
            grootValidationManager.flushLoggers(grootValidationManager.validationLoggers, playerState);
        }
    }
}
