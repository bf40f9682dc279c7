/*
 * Provider registered under ComponentType.SIMPLE that hands its three providers to the base in the
 * order received.
 */
package app.livingroom;

public final class SimpleComponentProvider extends ComponentProvider {
    public SimpleComponentProvider(AuxProvider viewProvider, AuxProvider auxProvider, AuxProvider serviceClassName) {
        super(ComponentType.SIMPLE, viewProvider, auxProvider, serviceClassName);
    }
}
