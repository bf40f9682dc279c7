/*
 * Holds a scope built from the injector and the composer model holder for the text style panel.
 * The holder must be non-null at construction and is then kept only weakly, so holderRef.get() may
 * later return null.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** The text style controls of the camera's post-capture tools. */
public final class TextStylePanelController extends StubPanelController {
    public final ScopeSnapshot scope;
    public final WeakReference holderRef;

    public TextStylePanelController(InjectorContext injector, ComposerModelHolder holder, ViewStubHolder2 stubHolder) {
        super(stubHolder);
        this.scope = new ScopeSnapshot(1, injector);
        Preconditions.checkNotNull(holder);
        this.holderRef = new WeakReference(holder);
    }
}
