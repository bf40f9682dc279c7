/*
 * Holds an InjectorContext; the static factory only calls the constructor, so each call returns a
 * new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class CJf {
    public final InjectorContext injector;

    public CJf(InjectorContext injector) {
        this.injector = injector;
    }

    public static CJf A00(InjectorContext injector) {
        return new CJf(injector);
    }
}
