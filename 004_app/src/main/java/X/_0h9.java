/*
 * Holds the InjectorContext given to its constructor, stored unchanged and final.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0h9 {
    public final InjectorContext injector;

    public _0h9(InjectorContext injector) {
        this.injector = injector;
    }
}
