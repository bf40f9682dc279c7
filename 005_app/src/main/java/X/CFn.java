/*
 * Holds an InjectorContext; its static factory builds a new instance on every call, never reusing
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class CFn {
    public final InjectorContext injector;

    public CFn(InjectorContext injector) {
        this.injector = injector;
    }

    public static CFn A00(InjectorContext injector) {
        return new CFn(injector);
    }
}
