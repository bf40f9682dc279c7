/*
 * Keeps one constructor-set InjectorContext and a volatile static slot typed as this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class BnA {
    public static volatile BnA A05;

    public final InjectorContext injector;

    public BnA(InjectorContext injector) {
        this.injector = injector;
    }
}
