package app.livingroom;

import javax.inject.Provider;

/**
 * Hands out what a ValueProvider gives, as a Provider, asking it anew on each get.
 */
public final class SupplierAdapter implements Provider<Object> {
    private final ValueProvider valueProvider;

    public SupplierAdapter(ValueProvider valueProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object get() {
        return this.valueProvider.provideValue();
    }
}
