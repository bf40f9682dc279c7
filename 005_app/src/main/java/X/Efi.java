/*
 * Wraps an InjectorContext; A00 just invokes the constructor, producing a new Efi each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class Efi {
    public final InjectorContext injector;

    public Efi(InjectorContext injector) {
        this.injector = injector;
    }

    public static Efi A00(InjectorContext injector) {
        return new Efi(injector);
    }
}
