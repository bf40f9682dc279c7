/*
 * Stores its InjectorContext once; A00 wraps the constructor, so every call yields a new CvR.
 */
package X;

import app.livingroom.InjectorContext;

public final class CvR {
    public final InjectorContext injector;

    public CvR(InjectorContext injector) {
        this.injector = injector;
    }

    public static CvR A00(InjectorContext injector) {
        return new CvR(injector);
    }
}
