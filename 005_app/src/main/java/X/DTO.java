/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DTO {
    public final InjectorContext injector;

    public DTO(InjectorContext injector) {
        this.injector = injector;
    }

    public static DTO A00(InjectorContext injector) {
        return new DTO(injector);
    }
}
