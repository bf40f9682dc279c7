package app.livingroom;

/**
 * Immutable holder for two provider items, kept in constructor order.
 */
public final class ProviderPair2 {
    public final ProviderItem first;
    public final ProviderItem second;

    public ProviderPair2(ProviderItem providerItem, ProviderItem providerItem2) {
        this.first = providerItem;
        this.second = providerItem2;
    }
}
