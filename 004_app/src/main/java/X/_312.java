/*
 * Builds a story header group definition whose superclass gets a scope snapshot made from 3 and
 * the injector, then five empty providers and one empty instance.
 */
package X;

import app.livingroom.EmptyPartDefinition;
import app.livingroom.InjectorContext;
import app.livingroom.ScopeSnapshot;
import app.livingroom.StoryHeaderGroupPartDefinition;

/** The header group of a story, with the scope its looked-up parts come from. */
public final class _312 extends StoryHeaderGroupPartDefinition {
    public final InjectorContext injector;

    public _312(InjectorContext injector) {
        super(new ScopeSnapshot(3, injector), EmptyPartDefinition.PROVIDER, EmptyPartDefinition.PROVIDER, EmptyPartDefinition.PROVIDER, EmptyPartDefinition.PROVIDER, EmptyPartDefinition.PROVIDER, EmptyPartDefinition.INSTANCE);
        // This assignment runs only after the superclass constructor returns, so code run by that
        // constructor would see this field as null.
        this.injector = injector;
    }

    public static _312 A00(InjectorContext injector) {
        return new _312(injector);
    }
}
