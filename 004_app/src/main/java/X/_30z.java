package X;

import app.livingroom.EmptyPartDefinition;
import app.livingroom.InjectorContext;
import app.livingroom.ScopeSnapshot;
import app.livingroom.StoryBodyPartDefinition;

/** The body of a shared story, with the scope its looked-up parts come from. */
public final class _30z extends StoryBodyPartDefinition {
    public final InjectorContext injector;

    public _30z(InjectorContext injector) {
        super(new ScopeSnapshot(12, injector), EmptyPartDefinition.PROVIDER, EmptyPartDefinition.INSTANCE, EmptyPartDefinition.INSTANCE, EmptyPartDefinition.PROVIDER, EmptyPartDefinition.INSTANCE);
        this.injector = injector;
    }

    public static _30z A00(InjectorContext injector) {
        return new _30z(injector);
    }
}
