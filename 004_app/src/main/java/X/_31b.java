/*
 * Builds a story badge definition with the shared empty part instance as both superclass
 * arguments, keeping the injector in a public field; each factory call makes a new object.
 */
package X;

import app.livingroom.EmptyPartDefinition;
import app.livingroom.InjectorContext;
import app.livingroom.StoryBadgePartDefinition;

/** The badge group of a story. */
public final class _31b extends StoryBadgePartDefinition {
    public final InjectorContext injector;

    public _31b(InjectorContext injector) {
        super(EmptyPartDefinition.INSTANCE, EmptyPartDefinition.INSTANCE);
        this.injector = injector;
    }

    public static _31b A00(InjectorContext injector) {
        return new _31b(injector);
    }
}
