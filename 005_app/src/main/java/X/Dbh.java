/*
 * Pairs an InjectorContext with an AKr, both set once at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dbh {
    public final InjectorContext injector;
    public final AKr kr;

    public Dbh(InjectorContext injector, AKr kr) {
        this.injector = injector;
        this.kr = kr;
    }
}
