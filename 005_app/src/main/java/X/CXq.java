/*
 * Keeps the constructor's injector context in one public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CXq {
    public final InjectorContext injector;

    public CXq(InjectorContext injector) {
        this.injector = injector;
    }
}
