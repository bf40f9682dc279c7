/*
 * Holds what the text editing panel needs: a scope built from the injector, the logger, and the
 * composer model holder. The holder must be non-null and is kept only through a weak reference, so
 * the panel does not keep it alive.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** The text editing panel of the camera's post-capture tools. */
public final class TextEditingController extends StubPanelController {
    public final ScopeSnapshot scope;
    public final WeakReference holderRef;
    public final InspirationLogger2 inspirationLogger;

    public TextEditingController(InjectorContext injector, ComposerModelHolder holder, InspirationLogger2 inspirationLogger, ViewStubHolder2 stubHolder) {
        super(stubHolder);
        this.scope = new ScopeSnapshot(1, injector);
        Preconditions.checkNotNull(holder);
        // holderRef.get() may return null once nothing else holds the holder.
        this.holderRef = new WeakReference(holder);
        this.inspirationLogger = inspirationLogger;
    }
}
