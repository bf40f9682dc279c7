/*
 * Stores the injector context it is given in a public final field; A00 builds a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Vk {
    public final InjectorContext injector;

    public _2Vk(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Vk A00(InjectorContext injector) {
        return new _2Vk(injector);
    }
}
