package X;

import app.livingroom.InjectorContext;
import app.livingroom.PlayerLifecycleListener;

/**
 * The lifecycle listener that the rich video player component adds to every legacy player it
 * makes. A player outside a queue bar has no queue to add its video to, so its two actions do
 * nothing.
 */
public final class NoOpPlayerLifecycleListener implements PlayerLifecycleListener {
    public final InjectorContext injector;

    public NoOpPlayerLifecycleListener(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public final void onPrimaryAction() {
    }

    @Override
    public final void onSecondaryAction() {
    }
}
