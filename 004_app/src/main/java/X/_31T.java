/*
 * Builds an alternate story definition whose two superclass arguments are both the shared empty
 * part instance; the injector is kept in a public field, and each factory call yields a new
 * object.
 */
package X;

import app.livingroom.AlternateStoryPartDefinition;
import app.livingroom.EmptyPartDefinition;
import app.livingroom.InjectorContext;

/** The alternate story group. */
public final class _31T extends AlternateStoryPartDefinition {
    public final InjectorContext injector;

    public _31T(InjectorContext injector) {
        super(EmptyPartDefinition.INSTANCE, EmptyPartDefinition.INSTANCE);
        this.injector = injector;
    }

    public static _31T A00(InjectorContext injector) {
        return new _31T(injector);
    }
}
