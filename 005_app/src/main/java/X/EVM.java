/*
 * Holds an InjectorContext; A03 is a volatile static field of type EVM.
 */
package X;

import app.livingroom.InjectorContext;

public final class EVM {
    public static volatile EVM A03;

    public final InjectorContext injector;

    public EVM(InjectorContext injector) {
        this.injector = injector;
    }
}
