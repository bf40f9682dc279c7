/*
 * Wraps an InjectorContext in a final field; static A00 merely invokes the constructor and returns
 * the new DE3.
 */
package X;

import app.livingroom.InjectorContext;

public final class DE3 {
    public final InjectorContext injector;

    public DE3(InjectorContext injector) {
        this.injector = injector;
    }

    public static DE3 A00(InjectorContext injector) {
        return new DE3(injector);
    }
}
