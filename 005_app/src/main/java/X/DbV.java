/*
 * Keeps an InjectorContext, an AKr and a _5NS, each stored once by the constructor in a final
 * field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DbV {
    public final InjectorContext injector;
    public final AKr kr;
    public final _5NS ns;

    public DbV(InjectorContext injector, AKr kr, _5NS ns) {
        this.injector = injector;
        this.kr = kr;
        this.ns = ns;
    }
}
