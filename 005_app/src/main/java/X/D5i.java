/*
 * Holds an InjectorContext in a final field; static A00 merely invokes the constructor and returns
 * the new D5i.
 */
package X;

import app.livingroom.InjectorContext;

public final class D5i {
    public final InjectorContext injector;

    public D5i(InjectorContext injector) {
        this.injector = injector;
    }

    public static D5i A00(InjectorContext injector) {
        return new D5i(injector);
    }
}
