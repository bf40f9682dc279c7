/*
 * Keeps one InjectorContext reference fixed in the constructor, and static A01 returns a newly
 * constructed instance around it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2av {
    public final InjectorContext injector;

    public _2av(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2av A01(InjectorContext injector) {
        return new _2av(injector);
    }
}
