/*
 * Pairs an InjectorContext with an AKr, both fixed at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class DYd {
    public final InjectorContext injector;
    public final AKr kr;

    public DYd(InjectorContext injector, AKr kr) {
        this.injector = injector;
        this.kr = kr;
    }
}
