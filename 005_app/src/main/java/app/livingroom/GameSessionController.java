package app.livingroom;

/**
 * A controller made for one game session: it hears the app's event bus from register until reset.
 */
public interface GameSessionController {
    void register(EventBus eventBus);

    void reset();
}
