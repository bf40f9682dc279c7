/*
 * Provider registered under ComponentType.FULL that hands its three providers to the base in the
 * order received.
 */
package app.livingroom;

public final class FullComponentProvider extends ComponentProvider {
    public FullComponentProvider(AuxProvider viewProvider, AuxProvider auxProvider, AuxProvider serviceProvider) {
        super(ComponentType.FULL, viewProvider, auxProvider, serviceProvider);
    }
}
