/*
 * Stores the InjectorContext from its constructor and does nothing else.
 */
package X;

import app.livingroom.InjectorContext;

public final class EYF {
    public final InjectorContext injector;

    public EYF(InjectorContext injector) {
        this.injector = injector;
    }
}
