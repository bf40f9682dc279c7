package app.livingroom;

/**
 * The application's relay of video player events on its event bus; it keeps which videos the
 * device's video cache holds, for the playback checks.
 */
public class PlayerEventRelay extends VideoCacheChecker {
    public final EventBus eventBus;

    public PlayerEventRelay(EventBus eventBus) {
        this.eventBus = eventBus;
    }
}
