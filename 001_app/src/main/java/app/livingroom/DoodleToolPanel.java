/*
 * A composer panel titled from a string resource; its click is handled by a SubmitClickHandler
 * built around this panel.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class DoodleToolPanel extends ComposerViewController {
    public static final Logger3 SOURCE = Logger3.forClass(DoodleToolPanel.class);
    /**
     * Weak reference to the composer, so the panel does not extend the composer's lifetime.
     */
    public final WeakReference composerRef;
    private ClickAction2 clickAction;
    private ScopeSnapshot scope;

    @Override
    public final String getTitle() {
        return ((Context) ServiceLocator.getInstance(0, 41360, this.scope)).getResources().getString(2131826902);
    }

    public DoodleToolPanel(InjectorContext injectorContext, ComposerStateHolder composer) {
        this.scope = new ScopeSnapshot(1, injectorContext);
        Preconditions.checkNotNull(composer);
        this.composerRef = new WeakReference<>(composer);
    }

    /**
     * Lazily creates the handler once and reuses it on later calls.
     */
    public final ClickAction2 getClickAction() {
        if (this.clickAction == null) {
            this.clickAction = new SubmitClickHandler(this);
        }
        return this.clickAction;
    }
}
