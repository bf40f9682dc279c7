/*
 * Holds an injector context and an AKr, both given at construction; it has no factory method.
 */
package X;

import app.livingroom.InjectorContext;

public final class _8bC {
    public final InjectorContext injector;
    public final AKr kr;

    public _8bC(InjectorContext injector, AKr kr) {
        this.injector = injector;
        this.kr = kr;
    }
}
