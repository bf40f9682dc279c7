package app.livingroom;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

/** The views whose visibility is tracked, and the tracker that hears the action bus for them. */
public final class ChainingVisibilityRegistry {
    public final ScopeSnapshot injectionContext;
    public final Set<View> views = new HashSet<>();
    private final Tracker tracker = new Tracker();

    public ChainingVisibilityRegistry(InjectorLike injector) {
        this.injectionContext = new ScopeSnapshot(1, injector);
    }

    public static Tracker getTracker(ChainingVisibilityRegistry registry) {
        return registry.tracker;
    }

    /** Follows the action bus while attached to it. */
    public static final class Tracker {
        public ActionEventBus bus;

        public final void attach(ActionEventBus bus) {
            this.bus = bus;
        }

        public final void detach(ActionEventBus bus) {
            if (this.bus == bus) {
                this.bus = null;
            }
        }
    }
}
