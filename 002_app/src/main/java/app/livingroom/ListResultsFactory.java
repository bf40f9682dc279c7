/*
 * Holds a single provider factory given at construction.
 */
package app.livingroom;

public class ListResultsFactory {
    public final ProviderFactory2 provider27420;

    public ListResultsFactory(ProviderFactory2 provider27420) {
        this.provider27420 = provider27420;
    }
}
