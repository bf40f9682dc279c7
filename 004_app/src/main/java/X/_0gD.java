/*
 * Pairs an InjectorContext with a _0gE helper and offers a volatile static slot for an instance of
 * itself.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0gD {
    public static volatile _0gD A00;

    public final InjectorContext injector;
    public final _0gE helper;

    public _0gD(InjectorContext injector, _0gE helper) {
        this.injector = injector;
        this.helper = helper;
    }
}
