package app.livingroom;

import java.lang.ref.WeakReference;

/** The darkroom's first-use tour, shown when the camera opens in that mode; its view lies in the nux stub. */
public final class DarkroomNuxController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final WeakReference composerRef;
    public final ViewStubHolder nuxStub;

    public DarkroomNuxController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder, ViewStubHolder nuxStub) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.composerRef = new WeakReference(composerStateHolder);
        this.nuxStub = nuxStub;
    }
}
