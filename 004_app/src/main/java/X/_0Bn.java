/*
 * Static factories that each return a fresh instance; A02 and A04 take an injector but do not pass
 * it on.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Bn {
    public static _0Bg A01() {
        return new _0Bg();
    }

    public static _0Be A02(InjectorContext injector) {
        return new _0Be();
    }

    public static _0Be A04(InjectorContext injector) {
        return new _0Be();
    }
}
