/*
 * A03 does nothing with its injector, and A06 always returns Boolean.FALSE whatever it is given.
 */
package X;

import app.livingroom.InjectorContext;

public final class _8jT {
    public static void A03(InjectorContext injector) {
    }

    public static Boolean A06(InjectorContext injector) {
        return Boolean.FALSE;
    }
}
