/*
 * Holds the camera emoji picker's collaborators, set once in the constructor: loggers, the
 * container, a permission requester and the listener for picked emojis. The composer adapter is
 * the one collaborator held weakly.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

/** The camera's emoji picker; its view lies in the camera container, and a picked emoji goes to the listener. */
public final class EmojiController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final WeakReference composerRef;
    public final InspirationLogger2 inspirationLogger;
    public final ComposerLogger composerLogger;
    public final ViewStubHolder2 containerRef;
    public final PermissionRequester permissionRequester;
    public final EmojiListener listener;

    public EmojiController(InjectorContext injectorContext, InspirationComposerAdapter composerAdapter, InspirationLogger2 inspirationLogger, ComposerLogger composerLogger, ViewStubHolder2 containerRef, PermissionRequester permissionRequester, EmojiListener listener) {
        // A ScopeSnapshot of the injector context, taken at construction.
        this.injector = new ScopeSnapshot(2, injectorContext);
        // A weak reference, so the controller does not keep the composer adapter alive. Code
        // reading composerRef.get() must handle null once the adapter has been collected.
        this.composerRef = new WeakReference(composerAdapter);
        this.inspirationLogger = inspirationLogger;
        this.composerLogger = composerLogger;
        this.containerRef = containerRef;
        this.permissionRequester = permissionRequester;
        this.listener = listener;
    }
}
