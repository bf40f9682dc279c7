/*
 * Holds the InjectorContext given to its constructor, stored unchanged and final.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0rq {
    public final InjectorContext injector;

    public _0rq(InjectorContext injector) {
        this.injector = injector;
    }
}
