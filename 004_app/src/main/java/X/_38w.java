/*
 * Keeps one InjectorContext in a final field; the static factory here is A01, which forwards
 * straight to the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _38w {
    public final InjectorContext injector;

    public _38w(InjectorContext injector) {
        this.injector = injector;
    }

    public static _38w A01(InjectorContext injector) {
        return new _38w(injector);
    }
}
