/*
 * Holds an InjectorContext together with a C8L and a _89K, each fixed at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class C8C {
    public final InjectorContext injector;
    public final C8L l;
    public final _89K k;

    public C8C(InjectorContext injector, C8L l, _89K k) {
        this.injector = injector;
        this.l = l;
        this.k = k;
    }
}
