/*
 * Holds an InjectorContext; its static factory builds a new instance on every call, never reusing
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class CBn {
    public final InjectorContext injector;

    public CBn(InjectorContext injector) {
        this.injector = injector;
    }

    public static CBn A00(InjectorContext injector) {
        return new CBn(injector);
    }
}
