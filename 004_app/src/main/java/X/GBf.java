/*
 * Pairs an injector context with a key object, both fixed at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class GBf {
    public final InjectorContext injector;
    public final Object key;

    public GBf(InjectorContext injector, Object key) {
        this.injector = injector;
        this.key = key;
    }
}
