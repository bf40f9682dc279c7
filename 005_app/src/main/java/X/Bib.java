/*
 * Holds its injector context and declares a public static volatile field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bib {
    public static volatile Bib A01;

    public final InjectorContext injector;

    public Bib(InjectorContext injector) {
        this.injector = injector;
    }
}
