/*
 * Keeps an InjectorContext and an AKr in public final fields, both set once by the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class D4v {
    public final InjectorContext injector;
    public final AKr kr;

    public D4v(InjectorContext injector, AKr kr) {
        this.injector = injector;
        this.kr = kr;
    }
}
