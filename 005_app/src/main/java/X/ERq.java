/*
 * Groups static factories that build fresh objects from an InjectorContext: an Eqn, an Eql, an
 * ERz, an E14 or another ERq. Each method allocates on every call and caches nothing. The instance
 * field is not used by these static methods.
 */
package X;

import app.livingroom.InjectorContext;

public final class ERq {
    public final InjectorContext injector;

    public ERq(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eqn A00(InjectorContext injector) {
        return new Eqn(injector);
    }

    public static Eql A01(InjectorContext injector) {
        return new Eql(injector);
    }

    public static ERz A02(InjectorContext injector) {
        return new ERz(injector);
    }

    /**
     * A03 and A05 have identical bodies; either returns a new ERq wrapping the given injector.
     */
    public static ERq A03(InjectorContext injector) {
        return new ERq(injector);
    }

    public static E14 A04(InjectorContext injector) {
        return new E14(injector);
    }

    public static ERq A05(InjectorContext injector) {
        return new ERq(injector);
    }
}
