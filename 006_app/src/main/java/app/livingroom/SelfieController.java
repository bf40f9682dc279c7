/*
 * Holds what the camera's selfie tool works with: its two view stubs, the AR input controller, two
 * loggers, the listener it reports to and a scoped injector. The constructor only stores these
 * values; nothing is inflated or started here.
 */
package app.livingroom;

import android.view.ViewStub;

import java.lang.ref.WeakReference;

/** The camera's selfie tool: its button lies in the selfie stub, its preview in the aux stub. */
public final class SelfieController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final ArViewController inputController;
    public final WeakReference composerRef;
    public final ComposerLogger composerLogger;
    public final InspirationLogger2 inspirationLogger;
    public final ViewStub selfieStub;
    public final ViewStubHolder auxStub;
    public final SelfieListener listener;

    public SelfieController(InjectorContext injectorContext, ArViewController inputController, InspirationComposerAdapter composerAdapter, ComposerLogger composerLogger, InspirationLogger2 inspirationLogger, ViewStub selfieStub, ViewStubHolder auxStub, SelfieListener listener) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.inputController = inputController;
        // The composer adapter is held weakly, so this controller does not keep it alive, and any
        // reader has to expect get() to return null.
        this.composerRef = new WeakReference(composerAdapter);
        this.composerLogger = composerLogger;
        this.inspirationLogger = inspirationLogger;
        this.selfieStub = selfieStub;
        this.auxStub = auxStub;
        this.listener = listener;
    }
}
