package app.livingroom;

/** The filter panel model the injector makes from what it is given. */
public final class FilterPanelModel {
    public final InjectorContext injector;

    public FilterPanelModel(InjectorContext injector) {
        this.injector = injector;
    }
}
