/*
 * Keeps an InjectorContext; static A00 just calls new, producing a distinct DHn around its
 * argument on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DHn {
    public final InjectorContext injector;

    public DHn(InjectorContext injector) {
        this.injector = injector;
    }

    public static DHn A00(InjectorContext injector) {
        return new DHn(injector);
    }
}
