/*
 * Holds the injector context together with a J4n and a _9Dl value, each fixed at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bik {
    public final InjectorContext injector;
    public final J4n j4n;
    public final _9Dl dl;

    public Bik(InjectorContext injector, J4n j4n, _9Dl dl) {
        this.injector = injector;
        this.j4n = j4n;
        this.dl = dl;
    }
}
