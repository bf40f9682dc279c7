/*
 * Builds composer tool items from providers looked up in its scope snapshot. Each builder fetches
 * its providers, builds an action bound to the session host (and logger, where one is given), then
 * wraps that action in an item. createMenuItem yields a precapture effects item, createEffectsItem
 * an effects item, and createTrayItem a toolbar item holding nux anchor data. A throwable raised
 * by these steps reaches the caller as the same object.
 */
package app.livingroom;

import com.facebook.inject.AssistedProviderShape;

public final class InspirationItemFactory {
    /**
     * Snapshot built with index 0 over the given context; every provider lookup below resolves
     * against it.
     */
    public ScopeSnapshot injector;

    private InspirationItemFactory(InjectorContext context) {
        this.injector = new ScopeSnapshot(0, context);
    }

    /**
     * Each call builds a new factory; nothing is shared between instances.
     */
    public static final InspirationItemFactory create(InjectorContext context) {
        return new InspirationItemFactory(context);
    }

    /**
     * isLive is boxed and handed to the item, which compares it with the model's live capture mode
     * on every visibility check.
     */
    public final PrecaptureEffectsMenuItem createMenuItem(InspirationLogger2 logger, ComposerModelHolder sessionHost, boolean isLive) {
        try {
            AssistedProviderShape cameraToolFactory = (AssistedProviderShape) ServiceLocator.getProvider(27090, this.injector);
            AssistedProviderShape menuItemFactory = (AssistedProviderShape) ServiceLocator.getProvider(26927, this.injector);
            ComposerStateHolder stateHolder = (ComposerStateHolder) sessionHost;
            PrecaptureToolAction cameraAction;
            try {
                cameraAction = new PrecaptureToolAction(cameraToolFactory, stateHolder, logger);
                Boolean liveFlag = isLive;
                try {
                    // The item builds its own scope snapshot from menuItemFactory, so its later
                    // service lookups go through that provider rather than this factory's
                    // injector.
                    return new PrecaptureEffectsMenuItem(menuItemFactory, sessionHost, cameraAction, liveFlag);
                } catch (Throwable handled) {
                    throw handled;
                }
            } catch (Throwable handled) {
                throw handled;
            }
        } catch (Throwable handled) {
            throw rethrow(handled);
        }
    }

    /**
     * isFrontCamera becomes the item's isRecording flag, which decides in which modes the item
     * shows.
     */
    public final EffectsMenuItem createEffectsItem(ComposerModelHolder sessionHost, InspirationLogger2 logger, boolean isFrontCamera) {
        try {
            AssistedProviderShape cameraActionFactory = (AssistedProviderShape) ServiceLocator.getProvider(26313, this.injector);
            ServiceLocator.getProvider(26316, this.injector);
            ComposerStateHolder stateHolder = (ComposerStateHolder) sessionHost;
            ComposerCameraAction cameraAction;
            try {
                cameraAction = new ComposerCameraAction(cameraActionFactory, stateHolder, logger);
                Boolean cameraSide = isFrontCamera;
                try {
                    // The item stores the session host itself weakly, not the state holder cast
                    // used for the action.
                    return new EffectsMenuItem(sessionHost, cameraAction, cameraSide);
                } catch (Throwable handled) {
                    throw handled;
                }
            } catch (Throwable handled) {
                throw handled;
            }
        } catch (Throwable handled) {
            throw rethrow(handled);
        }
    }

    /**
     * Unlike the other two builders, the provider lookups here sit outside the try, so a failing
     * lookup propagates straight out.
     */
    public final ToolbarItemBase createTrayItem(ComposerModelHolder sessionHost) {
        AssistedProviderShape buttonFactory = (AssistedProviderShape) ServiceLocator.getProvider(26609, this.injector);
        AssistedProviderShape viewFactory = (AssistedProviderShape) ServiceLocator.getProvider(26573, this.injector);
        ComposerStateHolder stateHolder = (ComposerStateHolder) sessionHost;
        try {
            NuxAnchorData navHelper = new NuxAnchorData(buttonFactory, stateHolder);
            return new ToolbarItemBase(viewFactory, sessionHost, navHelper);
        } catch (Throwable handled) {
            throw handled;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so a checked exception escapes without a throws
        // clause. Callers write "throw rethrow(...)" so the compiler treats the path as ending
        // there.
        throw (T) throwable;
    }
}
