/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Biz {
    public final InjectorContext injector;

    public Biz(InjectorContext injector) {
        this.injector = injector;
    }
}
