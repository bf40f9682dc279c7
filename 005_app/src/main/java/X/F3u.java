/*
 * Keeps one injector context in a final field; the static A00 factory returns a new instance per
 * call and adds no logic.
 */
package X;

import app.livingroom.InjectorContext;

public final class F3u {
    public final InjectorContext injector;

    public F3u(InjectorContext injector) {
        this.injector = injector;
    }

    public static F3u A00(InjectorContext injector) {
        return new F3u(injector);
    }
}
