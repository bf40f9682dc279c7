/*
 * Holds what the camera's tool toggle works with: a scope snapshot built from the injector
 * context, the composer adapter, the toggle and footer view stubs, and the input controller.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

/** The toggle between the camera's editing tools; its view lies in the toggle stub. */
public final class SwitchToggle implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final WeakReference composerRef;
    public final ViewStubHolder toggleStub;
    public final ArViewController inputController;
    public final ViewStubHolder footerStub;

    public SwitchToggle(InjectorContext injectorContext, InspirationComposerAdapter composerAdapter, ViewStubHolder toggleStub, ArViewController inputController, ViewStubHolder footerStub) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        // The composer adapter is held weakly, so the toggle does not keep it alive; get() returns
        // null once it has been collected.
        this.composerRef = new WeakReference(composerAdapter);
        this.toggleStub = toggleStub;
        this.inputController = inputController;
        this.footerStub = footerStub;
    }
}
