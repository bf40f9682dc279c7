package app.livingroom;

/** The filter panel adapter the injector makes from what it is given. */
public final class FilterPanelAdapter {
    public final InjectorContext injector;

    public FilterPanelAdapter(InjectorContext injector) {
        this.injector = injector;
    }
}
