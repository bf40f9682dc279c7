/*
 * Holds an injector context; get builds a new store on each call, not a shared one.
 */
package app.livingroom;

public final class PinStore {
    public final InjectorContext injector;

    public PinStore(InjectorContext injector) {
        this.injector = injector;
    }

    public static PinStore get(InjectorContext injector) {
        return new PinStore(injector);
    }
}
