/*
 * Holds the InjectorContext given to its constructor, stored unchanged and final.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0fr {
    public final InjectorContext injector;

    public _0fr(InjectorContext injector) {
        this.injector = injector;
    }
}
