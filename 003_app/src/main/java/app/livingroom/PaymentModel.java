/*
 * Holds the six provider factories passed to its constructor, one per public final field, and does
 * nothing else with them.
 */
package app.livingroom;

public final class PaymentModel {
    public final ProviderFactory payProvider;
    public final ProviderFactory listProvider;
    public final ProviderFactory defProvider;
    public final ProviderFactory modeProvider;
    public final ProviderFactory typeProvider;
    public final ProviderFactory errProvider;

    /**
     * Arguments map to fields in the same order; since all six share a type, swapping two still
     * compiles.
     */
    public PaymentModel(ProviderFactory payProvider, ProviderFactory listProvider, ProviderFactory defProvider, ProviderFactory modeProvider, ProviderFactory typeProvider, ProviderFactory errProvider) {
        this.payProvider = payProvider;
        this.listProvider = listProvider;
        this.defProvider = defProvider;
        this.modeProvider = modeProvider;
        this.typeProvider = typeProvider;
        this.errProvider = errProvider;
    }
}
