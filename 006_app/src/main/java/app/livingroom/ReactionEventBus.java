package app.livingroom;

/**
 * The event bus of the reaction surfaces: their units post events and subscribe to them.
 */
public final class ReactionEventBus extends EventBus2 {
    private static ReactionEventBus instance;

    public static synchronized ReactionEventBus get(InjectorLike injector) {
        if (instance == null) {
            instance = new ReactionEventBus();
        }
        return instance;
    }
}
