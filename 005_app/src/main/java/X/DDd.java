/*
 * Keeps an InjectorContext; static volatile A05 can reference one DDd shared across threads,
 * initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class DDd {
    public static volatile DDd A05;

    public final InjectorContext injector;

    public DDd(InjectorContext injector) {
        this.injector = injector;
    }
}
