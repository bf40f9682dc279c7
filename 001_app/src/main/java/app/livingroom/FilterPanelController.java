package app.livingroom;

/** The filter panel controller the injector makes from what it is given. */
public final class FilterPanelController {
    public final InjectorContext injector;

    public FilterPanelController(InjectorContext injector) {
        this.injector = injector;
    }
}
