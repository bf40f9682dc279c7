/*
 * Provider that maps the wrapped provider's Boolean to a double, 1.0 for true and 0.0 for false; a
 * value that is not a Boolean throws on the cast.
 */
package app.livingroom;

public final class BooleanToDoubleSupplier implements Provider {
    public final Provider delegate;

    public BooleanToDoubleSupplier(Provider provider) {
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        return ((Boolean) delegate.get()).booleanValue() ? 1.0 : 0.0;
    }
}
