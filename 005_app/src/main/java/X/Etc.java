/*
 * Keeps the InjectorContext it receives, null included, since nothing checks it; factory A01
 * allocates anew.
 */
package X;

import app.livingroom.InjectorContext;

public final class Etc {
    public final InjectorContext injector;

    public Etc(InjectorContext injector) {
        this.injector = injector;
    }

    public static Etc A01(InjectorContext injector) {
        return new Etc(injector);
    }
}
