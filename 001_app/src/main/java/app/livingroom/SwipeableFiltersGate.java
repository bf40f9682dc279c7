package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationModelWithSource;

/**
 * Whether the camera's swipeable filters load their effects' assets one after another ahead of
 * use, and the effect the composer has selected among them.
 */
public final class SwipeableFiltersGate {
    // A placeholder id of this gate's own, for no file gives its id: off until the store holds it.
    private static final long PREFETCH_ASSETS = 289085659030465L;

    public ScopeSnapshot container;

    public SwipeableFiltersGate(InjectorContext injectorContext) {
        this.container = new ScopeSnapshot(2, injectorContext);
    }

    public final boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.container)).getBoolean(PREFETCH_ASSETS, false);
    }

    /** The id of the effect the composer has selected, null when none is. */
    public static String getSessionId(ComposerModelImpl model) {
        InspirationEffectsModel effects = model.getInspirationEffectsModel();
        InspirationModelWithSource selected = effects == null ? null : effects.modelWithSource;
        return selected == null ? null : selected.modelId;
    }
}
