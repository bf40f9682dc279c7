/*
 * The static A00 builds a new Jax around the given injector context on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Jav {
    public static Jax A00(InjectorContext injector) {
        return new Jax(injector);
    }
}
