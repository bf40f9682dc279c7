/*
 * Provider that converts the wrapped provider's Long to a double; for example, 42L becomes 42.0.
 */
package app.livingroom;

public final class LongToDoubleSupplier implements Provider {
    public final Provider delegate;

    public LongToDoubleSupplier(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return (double)((Long) this.delegate.get());
    }
}
