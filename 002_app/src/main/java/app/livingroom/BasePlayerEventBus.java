package app.livingroom;

/**
 * The event bus a player plugin posts its requests and notices on.
 */
public class BasePlayerEventBus extends VideoPlayerEventBus {
    public static BasePlayerEventBus create(InjectorContext injectorContext) {
        return new BasePlayerEventBus();
    }
}
