/*
 * Holds five provider factories, each passed in at construction and kept in a final field; the
 * class itself does no work with them.
 */
package app.livingroom;

public final class ReactionMetrics {
    public final ProviderFactory actionProvider;
    public final ProviderFactory stateProvider;
    public final ProviderFactory statsProvider;
    public final ProviderFactory logProvider;
    public final ProviderFactory featureProvider;

    /**
     * Arguments are matched to fields by position only, so callers must pass them in the declared
     * order.
     */
    public ReactionMetrics(ProviderFactory actionProvider, ProviderFactory stateProvider, ProviderFactory statsProvider, ProviderFactory logProvider, ProviderFactory featureProvider) {
        this.actionProvider = actionProvider;
        this.stateProvider = stateProvider;
        this.statsProvider = statsProvider;
        this.logProvider = logProvider;
        this.featureProvider = featureProvider;
    }
}
