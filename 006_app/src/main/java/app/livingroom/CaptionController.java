package app.livingroom;

import java.lang.ref.WeakReference;

/** The caption of the captured media; its view lies in the caption stub. */
public final class CaptionController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final WeakReference composerRef;
    public final ViewStubHolder captionStub;

    public CaptionController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder, ViewStubHolder captionStub) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.composerRef = new WeakReference(composerStateHolder);
        this.captionStub = captionStub;
    }
}
