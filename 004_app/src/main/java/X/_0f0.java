/*
 * Holds the InjectorContext given to its constructor, stored unchanged and final.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0f0 {
    public final InjectorContext injector;

    public _0f0(InjectorContext injector) {
        this.injector = injector;
    }
}
