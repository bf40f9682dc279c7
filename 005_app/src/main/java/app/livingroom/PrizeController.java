package app.livingroom;

/**
 * The prize side of a game: the store it reads the viewer's results from, and the event bus it
 * posts intercepted back presses on.
 */
public final class PrizeController {
    public final ScopeSnapshot injector;

    public PrizeController(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
    }
}
