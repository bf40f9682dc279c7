/*
 * Holds a single InjectorContext, assigned once in the constructor and never changed.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bnf {
    public final InjectorContext injector;

    public Bnf(InjectorContext injector) {
        this.injector = injector;
    }
}
