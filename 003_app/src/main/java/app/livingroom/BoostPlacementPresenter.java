/*
 * Holds what it is built with: the injector, three provider factories and an error card component,
 * each in a final field.
 */
package app.livingroom;

public final class BoostPlacementPresenter {
    public final InjectorContext injector;
    public final ProviderFactory inventoryProvider;
    public final ProviderFactory layoutProvider;
    public final ProviderFactory optionProvider;
    public final ErrorCardComponent instanceHelper;

    /**
     * Only stores its arguments; none is checked for null.
     */
    public BoostPlacementPresenter(InjectorContext injector, ProviderFactory inventoryProvider, ProviderFactory layoutProvider, ProviderFactory optionProvider, ErrorCardComponent instanceHelper) {
        this.injector = injector;
        this.inventoryProvider = inventoryProvider;
        this.layoutProvider = layoutProvider;
        this.optionProvider = optionProvider;
        this.instanceHelper = instanceHelper;
    }
}
