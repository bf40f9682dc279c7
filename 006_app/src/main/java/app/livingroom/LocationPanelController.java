package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** The location panel of the camera's post-capture tools, for a story posted to a page. */
public final class LocationPanelController extends StubPanelController {
    public final ScopeSnapshot scope;
    public final WeakReference holderRef;

    public LocationPanelController(InjectorContext injector, ComposerStateHolder holder, ViewStubHolder2 stubHolder) {
        super(stubHolder);
        this.scope = new ScopeSnapshot(1, injector);
        Preconditions.checkNotNull(holder);
        this.holderRef = new WeakReference(holder);
    }
}
