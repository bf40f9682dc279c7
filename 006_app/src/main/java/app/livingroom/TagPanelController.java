/*
 * Passes the view stub holder to the superclass and keeps an injector scope plus a weak reference
 * to the composer model holder.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** The tagging panel of the camera's post-capture tools. */
public final class TagPanelController extends StubPanelController {
    public final ScopeSnapshot scope;
    public final WeakReference holderRef;

    public TagPanelController(InjectorContext injector, ComposerModelHolder holder, ViewStubHolder2 stubHolder) {
        super(stubHolder);
        this.scope = new ScopeSnapshot(1, injector);
        // A null holder throws here at construction, so holderRef starts out pointing at a real
        // holder.
        Preconditions.checkNotNull(holder);
        this.holderRef = new WeakReference(holder);
    }
}
