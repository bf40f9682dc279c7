package app.livingroom;

/**
 * A controller of what the viewer sees during a game, sharing the session's polling task while a
 * game is bound; it hears the app's event bus.
 */
public abstract class ViewerController {
    public final ScopeSnapshot injector;
    public PollingTask pollingTask;

    protected ViewerController(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public final EventBus getEventBus() {
        return (EventBus) ServiceLocator.getService(0, 25708, this.injector);
    }
}
