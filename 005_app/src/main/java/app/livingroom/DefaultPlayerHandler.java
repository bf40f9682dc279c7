package app.livingroom;

/** The player handler a rich video player component uses when it is given none. */
public final class DefaultPlayerHandler implements PlayerHandler {
    public DefaultPlayerHandler(InjectorContext injectorContext) {
    }
}
