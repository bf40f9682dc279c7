package X;

import app.livingroom.EmptyPartDefinition;
import app.livingroom.InjectorContext;
import app.livingroom.ScopeSnapshot;
import app.livingroom.StoryExtras;

/** A story's extras, with the scope its extras part comes from. */
public final class _2yK extends StoryExtras {
    public final InjectorContext injector;

    public _2yK(InjectorContext injector) {
        super(new ScopeSnapshot(7, injector), EmptyPartDefinition.PROVIDER);
        this.injector = injector;
    }

    public static _2yK A00(InjectorContext injector) {
        return new _2yK(injector);
    }
}
