/*
 * Holds the InjectorContext given to its constructor, stored unchanged and final.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0qW {
    public final InjectorContext injector;

    public _0qW(InjectorContext injector) {
        this.injector = injector;
    }
}
