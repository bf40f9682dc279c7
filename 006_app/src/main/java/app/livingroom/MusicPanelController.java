package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** The music panel of the camera's post-capture tools, shown while a track is picked or edited. */
public final class MusicPanelController extends StubPanelController {
    public final ScopeSnapshot scope;
    public final WeakReference holderRef;

    public MusicPanelController(InjectorContext injector, ComposerStateHolder holder, ViewStubHolder2 stubHolder) {
        super(stubHolder);
        this.scope = new ScopeSnapshot(1, injector);
        Preconditions.checkNotNull(holder);
        this.holderRef = new WeakReference(holder);
    }
}
