/*
 * Keeps the given InjectorContext; A0B is a mutable Object field that starts as null, and A00
 * builds a new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class CvJ {
    public final InjectorContext injector;
    public Object A0B;

    public CvJ(InjectorContext injector) {
        this.injector = injector;
    }

    public static CvJ A00(InjectorContext injector) {
        return new CvJ(injector);
    }
}
