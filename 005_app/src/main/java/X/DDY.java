/*
 * Holds an InjectorContext; static A00 is a plain factory over the constructor, allocating a
 * distinct DDY every time.
 */
package X;

import app.livingroom.InjectorContext;

public final class DDY {
    public final InjectorContext injector;

    public DDY(InjectorContext injector) {
        this.injector = injector;
    }

    public static DDY A00(InjectorContext injector) {
        return new DDY(injector);
    }
}
