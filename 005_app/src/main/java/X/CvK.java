/*
 * Keeps the given InjectorContext in a final field; static A00 just calls the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class CvK {
    public final InjectorContext injector;

    public CvK(InjectorContext injector) {
        this.injector = injector;
    }

    public static CvK A00(InjectorContext injector) {
        return new CvK(injector);
    }
}
