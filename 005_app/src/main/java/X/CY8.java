/*
 * A01 returns a fresh APAProviderShape0S0000000 built from the injector and the constant 0 on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

import com.facebook.inject.APAProviderShape0S0000000;

public final class CY8 {
    public static APAProviderShape0S0000000 A01(InjectorContext injector) {
        return new APAProviderShape0S0000000(injector, 0);
    }
}
