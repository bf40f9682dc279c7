/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CvD {
    public final InjectorContext injector;

    public CvD(InjectorContext injector) {
        this.injector = injector;
    }
}
