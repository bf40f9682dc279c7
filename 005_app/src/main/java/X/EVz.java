/*
 * Holds an InjectorContext and an AKr, both final and set at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class EVz {
    public final InjectorContext injector;
    public final AKr kr;

    public EVz(InjectorContext injector, AKr kr) {
        this.injector = injector;
        this.kr = kr;
    }
}
