/*
 * Receives content events from the player's event bus and queues the validation records among them
 * on the manager. Each record gets the manager's logger, goes into the visible list if it is
 * visible and into the deferred list otherwise, and then gets a player origin name.
 */
package app.livingroom;

public final class PlayerCreatedSubscriber extends VideoPlayerEventSubscriber {
    public final GrootValidationManager manager;

    public PlayerCreatedSubscriber(GrootValidationManager grootValidationManager) {
        this.manager = grootValidationManager;
    }

    @Override
    public final Class getEventClass() {
        return ContentEventWrapper.class;
    }

    @Override
    public final void onEvent(PlayerEvent obj) {
        ContentEvent event = ((ContentEventWrapper) obj).contentEvent;
        // Snapshots and subtitle states travel in the same wrapper; only validation records queue.
        if (!(event instanceof ValidationRecord)) {
            return;
        }
        ValidationRecord contentEvent = (ValidationRecord) event;
        // The record must carry the manager's logger before it is queued, because a later flush
        // may use it.
        contentEvent.logger = this.manager.validationLogger;
        // Any visibility state other than VISIBLE sends the record to the deferred list, which
        // only the timeout flush drains.
        if (contentEvent.getVisibilityState() == VisibilityState.VISIBLE) {
            synchronized (this.manager.validationLoggers) {
                this.manager.validationLoggers.add(contentEvent);
            }
        } else {
            synchronized (this.manager.deferredLoggers) {
                this.manager.deferredLoggers.add(contentEvent);
            }
        }
        if (contentEvent instanceof ValidationRecord) {
            PlayerOrigin playerOrigin = this.manager.playerOriginSource;
            // Without a player origin source, the record is labelled with a fixed "Unknown
            // playerOrigin" text instead of being left null.
            if (playerOrigin == null) {
                contentEvent.playerOrigin = "Unknown playerOrigin";
            } else {
                contentEvent.playerOrigin = playerOrigin.getName();
            }
        }
    }
}
