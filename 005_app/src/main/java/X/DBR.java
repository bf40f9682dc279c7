/*
 * Wraps an InjectorContext; static A01 merely calls the constructor and returns the newly built
 * DBR each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class DBR {
    public final InjectorContext injector;

    public DBR(InjectorContext injector) {
        this.injector = injector;
    }

    public static DBR A01(InjectorContext injector) {
        return new DBR(injector);
    }
}
