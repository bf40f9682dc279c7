/*
 * Holds a final injector context and two mutable fields, _deserializationConfig and
 * _injectableValues, which stay null until assigned; A0J returns a new, empty FzV on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class FzY {
    public final InjectorContext injector;
    public G1j _deserializationConfig;
    public G04 _injectableValues;

    public FzY(InjectorContext injector) {
        this.injector = injector;
    }

    public FzV A0J() {
        return new FzV();
    }
}
