/*
 * Wraps one InjectorContext. The static volatile field A0G of this type starts null, and once
 * written it is visible across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dzt {
    public static volatile Dzt A0G;

    public final InjectorContext injector;

    public Dzt(InjectorContext injector) {
        this.injector = injector;
    }
}
