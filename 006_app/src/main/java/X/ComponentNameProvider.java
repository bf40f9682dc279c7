package X;

import app.livingroom.ActivityResolver;
import app.livingroom.InjectorLike;

import android.content.ComponentName;

/** The component of the activity that hosts the app's fragments, resolved on each get. */
public final class ComponentNameProvider {
    private final InjectorLike injector;

    public ComponentNameProvider(InjectorLike injector) {
        this.injector = injector;
    }

    public final ComponentName get() {
        return ActivityResolver.resolve(this.injector);
    }
}
