/*
 * Same shape as AudienceSpecModel: six ProviderFactory instances fixed at construction and read
 * through public final fields, with no behaviour of its own.
 */
package app.livingroom;

public final class AudienceTargetingModel {
    public final ProviderFactory locationProvider;
    public final ProviderFactory ageProvider;
    public final ProviderFactory placementProvider;
    public final ProviderFactory sizeClassProvider;
    public final ProviderFactory sizeCriteriaProvider;
    public final ProviderFactory typeProvider;

    /**
     * Every parameter has the same type, so the compiler cannot catch two of them passed in the
     * wrong order, and nothing is checked here.
     */
    public AudienceTargetingModel(ProviderFactory locationProvider, ProviderFactory ageProvider, ProviderFactory placementProvider, ProviderFactory sizeClassProvider, ProviderFactory sizeCriteriaProvider, ProviderFactory typeProvider) {
        this.locationProvider = locationProvider;
        this.ageProvider = ageProvider;
        this.placementProvider = placementProvider;
        this.sizeClassProvider = sizeClassProvider;
        this.sizeCriteriaProvider = sizeCriteriaProvider;
        this.typeProvider = typeProvider;
    }
}
