/*
 * Keeps one constructor-set InjectorContext and a volatile static slot typed as this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bu7 {
    public static volatile Bu7 A01;

    public final InjectorContext injector;

    public Bu7(InjectorContext injector) {
        this.injector = injector;
    }
}
