package X;

import app.livingroom.EmptyPartDefinition;
import app.livingroom.ErrorReporter;
import app.livingroom.InjectorContext;
import app.livingroom.ScopeSnapshot;
import app.livingroom.StorySetPartDefinition;

/** The story set group, with the scope its story and group parts come from and the app's error reporter. */
public final class _369 extends StorySetPartDefinition {
    public final InjectorContext injector;

    public _369(InjectorContext injector) {
        super(new ScopeSnapshot(2, injector), EmptyPartDefinition.INSTANCE, ErrorReporter.getInstance(injector));
        this.injector = injector;
    }

    public static _369 A00(InjectorContext injector) {
        return new _369(injector);
    }
}
