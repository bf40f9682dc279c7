package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** The header of the camera's post-capture tools, shown over media the camera was handed to edit. */
public final class PostCaptureHeaderController extends StubPanelController {
    public final ScopeSnapshot scope;
    public final WeakReference holderRef;

    public PostCaptureHeaderController(InjectorContext injector, ComposerStateHolder holder, ViewStubHolder2 stubHolder) {
        super(stubHolder);
        this.scope = new ScopeSnapshot(1, injector);
        Preconditions.checkNotNull(holder);
        this.holderRef = new WeakReference(holder);
    }
}
