package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * The list of people tagged in the captured media; the session store keeps the tags of the
 * camera session.
 */
public final class TagListController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final WeakReference composerRef;
    public final ArViewController arViewController;
    public final SessionStore sessionStore;
    public final ComposerLogger composerLogger;

    public TagListController(InjectorContext injectorContext, ComposerModelHolder composerModelHolder, ArViewController arViewController, SessionStore sessionStore, ComposerLogger composerLogger) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.composerRef = new WeakReference(composerModelHolder);
        this.arViewController = arViewController;
        this.sessionStore = sessionStore;
        this.composerLogger = composerLogger;
    }
}
