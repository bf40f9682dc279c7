/*
 * Keeps an InjectorContext and a _4J0, both stored as passed by the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bxj {
    public final InjectorContext injector;
    public final _4J0 j;

    public Bxj(InjectorContext injector, _4J0 j) {
        this.injector = injector;
        this.j = j;
    }
}
