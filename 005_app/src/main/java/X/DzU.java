/*
 * Pairs an InjectorContext with a _7Gv in final fields; static volatile A0F holds a DzU visible
 * across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class DzU {
    public static volatile DzU A0F;

    public final InjectorContext injector;
    public final _7Gv gv;

    public DzU(InjectorContext injector, _7Gv gv) {
        this.injector = injector;
        this.gv = gv;
    }
}
