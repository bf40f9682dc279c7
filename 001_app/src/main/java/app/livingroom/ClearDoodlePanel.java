/*
 * A composer panel whose title comes from an app string resource and whose click is handled by a
 * ClearDoodleAction. It reaches the composer only through a weak reference.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class ClearDoodlePanel extends ComposerViewController {
    public static final Logger3 SOURCE = Logger3.forClass(ClearDoodlePanel.class);
    /**
     * A weak reference, so the panel does not keep the composer alive. The click action checks the
     * referent and throws if it has been collected.
     */
    public final WeakReference composerRef;
    private ClickAction2 clickAction;
    private ScopeSnapshot scope;

    @Override
    public final String getTitle() {
        // Resolves a Context through the service locator in this panel's scope, then reads the
        // title string from its resources.
        return ((Context) ServiceLocator.getInstance(0, 41360, this.scope)).getResources().getString(2131823656);
    }

    public ClearDoodlePanel(InjectorContext injectorContext, ComposerStateHolder composer) {
        this.scope = new ScopeSnapshot(1, injectorContext);
        Preconditions.checkNotNull(composer);
        this.composerRef = new WeakReference<>(composer);
    }

    /**
     * Creates the action on first call and returns the same instance afterwards.
     */
    public final ClickAction2 getClickAction() {
        if (this.clickAction == null) {
            this.clickAction = new ClearDoodleAction(this);
        }
        return this.clickAction;
    }
}
