/*
 * Builds a story text definition from an empty provider and a message definition that the service
 * locator looks up with this same injector.
 */
package X;

import app.livingroom.EmptyPartDefinition;
import app.livingroom.InjectorContext;
import app.livingroom.ServiceLocator;
import app.livingroom.StoryMessagePartDefinition;
import app.livingroom.StoryTextPartDefinition;

/** The text of a story: the text it was posted with. */
public final class _31S extends StoryTextPartDefinition {
    public final InjectorContext injector;

    public _31S(InjectorContext injector) {
        // The cast throws ClassCastException if the located object is not a message part
        // definition.
        super(EmptyPartDefinition.PROVIDER, (StoryMessagePartDefinition) ServiceLocator.getInstance(9628, injector));
        this.injector = injector;
    }

    public static _31S A00(InjectorContext injector) {
        return new _31S(injector);
    }
}
