/*
 * Holds what crop needs from the composer: an injector scope, the composer state, the tab bar stub
 * holder and two loggers, all set once in the constructor.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

/** Crops the captured media; its controls sit in the effects tab bar. */
public final class CropController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final WeakReference composerRef;
    public final ViewStubHolder2 tabBarRef;
    public final ComposerLogger composerLogger;
    public final InspirationLogger2 inspirationLogger;

    public CropController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder, ViewStubHolder2 tabBarRef, ComposerLogger composerLogger, InspirationLogger2 inspirationLogger) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        // The composer state is held weakly, so this controller does not keep it alive. Code
        // reading it must handle the reference having been cleared.
        this.composerRef = new WeakReference(composerStateHolder);
        this.tabBarRef = tabBarRef;
        this.composerLogger = composerLogger;
        this.inspirationLogger = inspirationLogger;
    }
}
