/*
 * Holds the InjectorContext given to its constructor, stored unchanged and final.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0f5 {
    public final InjectorContext injector;

    public _0f5(InjectorContext injector) {
        this.injector = injector;
    }
}
