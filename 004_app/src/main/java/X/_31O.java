package X;

import app.livingroom.EmptyPartDefinition;
import app.livingroom.InjectorContext;
import app.livingroom.OptionalPartDefinition;

/** The optional parts of a story; none of its parts is named by any file. */
public final class _31O extends OptionalPartDefinition {
    public final InjectorContext injector;

    public _31O(InjectorContext injector) {
        super(EmptyPartDefinition.PROVIDER, EmptyPartDefinition.INSTANCE, EmptyPartDefinition.INSTANCE);
        this.injector = injector;
    }

    public static _31O A00(InjectorContext injector) {
        return new _31O(injector);
    }
}
