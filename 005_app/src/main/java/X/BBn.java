/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class BBn {
    public final InjectorContext injector;

    public BBn(InjectorContext injector) {
        this.injector = injector;
    }

    public static BBn A00(InjectorContext injector) {
        return new BBn(injector);
    }
}
