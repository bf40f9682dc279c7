/*
 * Pairs an InjectorContext with a Jax in final fields; static volatile A03 holds a DZM visible
 * across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class DZM {
    public static volatile DZM A03;

    public final InjectorContext injector;
    public final Jax jax;

    public DZM(InjectorContext injector, Jax jax) {
        this.injector = injector;
        this.jax = jax;
    }
}
