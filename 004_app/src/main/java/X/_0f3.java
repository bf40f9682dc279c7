/*
 * Holds the InjectorContext given to its constructor, stored unchanged and final.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0f3 {
    public final InjectorContext injector;

    public _0f3(InjectorContext injector) {
        this.injector = injector;
    }
}
