/*
 * Keeps the given InjectorContext in a final field; static A00 just calls the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class CvT {
    public final InjectorContext injector;

    public CvT(InjectorContext injector) {
        this.injector = injector;
    }

    public static CvT A00(InjectorContext injector) {
        return new CvT(injector);
    }
}
