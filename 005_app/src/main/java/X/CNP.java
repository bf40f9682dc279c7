/*
 * Holds an InjectorContext; its static factory builds a new instance on every call, never reusing
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class CNP {
    public final InjectorContext injector;

    public CNP(InjectorContext injector) {
        this.injector = injector;
    }

    public static CNP A00(InjectorContext injector) {
        return new CNP(injector);
    }
}
