/*
 * Holds the InjectorContext given to its constructor, stored unchanged and final.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0l6 {
    public final InjectorContext injector;

    public _0l6(InjectorContext injector) {
        this.injector = injector;
    }
}
