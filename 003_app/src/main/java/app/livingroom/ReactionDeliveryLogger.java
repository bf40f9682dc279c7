/*
 * Holds five provider factories, each passed in at construction and kept in a final field; the
 * class itself does no work with them.
 */
package app.livingroom;

public final class ReactionDeliveryLogger {
    public final ProviderFactory actionProvider;
    public final ProviderFactory stateProvider;
    public final ProviderFactory statsProvider;
    public final ProviderFactory executorProvider;
    public final ProviderFactory destProvider;

    /**
     * Arguments are matched to fields by position only, so callers must pass them in the declared
     * order.
     */
    public ReactionDeliveryLogger(ProviderFactory actionProvider, ProviderFactory stateProvider, ProviderFactory statsProvider, ProviderFactory executorProvider, ProviderFactory destProvider) {
        this.actionProvider = actionProvider;
        this.stateProvider = stateProvider;
        this.statsProvider = statsProvider;
        this.executorProvider = executorProvider;
        this.destProvider = destProvider;
    }
}
