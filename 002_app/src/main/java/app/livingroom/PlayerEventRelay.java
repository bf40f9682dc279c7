package app.livingroom;

public class PlayerEventRelay {
    public final EventBus eventBus;

    public PlayerEventRelay(EventBus eventBus) {
        this.eventBus = eventBus;
    }
}
