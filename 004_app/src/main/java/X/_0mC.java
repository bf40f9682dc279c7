/*
 * Holds the InjectorContext given to its constructor, stored unchanged and final.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0mC {
    public final InjectorContext injector;

    public _0mC(InjectorContext injector) {
        this.injector = injector;
    }
}
