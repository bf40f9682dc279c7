package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** The audio panel of the camera's post-capture tools, shown while the captured sound is edited. */
public final class AudioPanelController extends StubPanelController {
    public final ScopeSnapshot scope;
    public final WeakReference holderRef;

    public AudioPanelController(InjectorContext injector, ComposerStateHolder holder, ViewStubHolder2 stubHolder) {
        super(stubHolder);
        this.scope = new ScopeSnapshot(1, injector);
        Preconditions.checkNotNull(holder);
        this.holderRef = new WeakReference(holder);
    }
}
