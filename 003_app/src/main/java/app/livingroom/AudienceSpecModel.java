/*
 * Bundles six ProviderFactory instances, set once at construction and read through public final
 * fields; the class itself calls none of them.
 */
package app.livingroom;

public final class AudienceSpecModel {
    public final ProviderFactory buttonProvider;
    public final ProviderFactory dateProvider;
    public final ProviderFactory formatProvider;
    public final ProviderFactory sourceProvider;
    public final ProviderFactory routeProvider;
    public final ProviderFactory contentProvider;

    /**
     * No null check is made, so a null factory is kept as given and only shows up when a reader
     * uses that field.
     */
    public AudienceSpecModel(ProviderFactory buttonProvider, ProviderFactory dateProvider, ProviderFactory formatProvider, ProviderFactory sourceProvider, ProviderFactory routeProvider, ProviderFactory contentProvider) {
        this.buttonProvider = buttonProvider;
        this.dateProvider = dateProvider;
        this.formatProvider = formatProvider;
        this.sourceProvider = sourceProvider;
        this.routeProvider = routeProvider;
        this.contentProvider = contentProvider;
    }
}
