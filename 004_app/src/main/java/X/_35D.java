/*
 * A conditional part definition that passes the shared empty part definition in both constructor
 * slots and keeps its InjectorContext in a final field.
 */
package X;

import app.livingroom.ConditionalPartDefinition;
import app.livingroom.EmptyPartDefinition;
import app.livingroom.InjectorContext;

/** The customized story's conditional group. */
public final class _35D extends ConditionalPartDefinition {
    public final InjectorContext injector;

    public _35D(InjectorContext injector) {
        // The superclass must be built before the injector field is assigned, so the super
        // constructor cannot read that field.
        super(EmptyPartDefinition.INSTANCE, EmptyPartDefinition.INSTANCE);
        this.injector = injector;
    }

    public static _35D A00(InjectorContext injector) {
        return new _35D(injector);
    }
}
