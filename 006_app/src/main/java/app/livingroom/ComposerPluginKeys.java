package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * Built beside the stories privacy controller while the camera's configuration turns stories privacy
 * on; it works over the fragment and reports to its listener.
 */
public final class ComposerPluginKeys implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final WeakReference composerRef;
    public final WeakReference fragmentRef;
    public final EffectListener2 listener;
    public final ComposerLogger composerLogger;
    /** The destinations sheet shown over the camera, while there is one. */
    public ComposerDestinationsBottomSheetController destinationsController;

    public ComposerPluginKeys(InjectorContext injectorContext, ComposerStateHolder composerStateHolder, BaseFragment fragment, EffectListener2 listener, ComposerLogger composerLogger) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.composerRef = new WeakReference(composerStateHolder);
        this.fragmentRef = new WeakReference(fragment);
        this.listener = listener;
        this.composerLogger = composerLogger;
    }
}
