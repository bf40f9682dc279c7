/*
 * A composer panel titled from a string resource. Its SmoothDoodleAction sets the brush and enters
 * DOODLE mode.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class SmoothDoodlePanel extends ComposerViewController {
    public static final Logger3 SOURCE = Logger3.forClass(SmoothDoodlePanel.class);
    public final WeakReference composerRef;
    private ClickAction2 clickAction;
    /**
     * Public so SmoothDoodleAction can look up the quick experiments in this scope.
     */
    public ScopeSnapshot scope;

    @Override
    public final String getTitle() {
        return ((Context) ServiceLocator.getInstance(0, 41360, this.scope)).getResources().getString(2131826902);
    }

    /**
     * Accepts a ComposerModelHolder. The action later casts the referent to ComposerHost2, so the
     * holder passed in must also be one.
     */
    public SmoothDoodlePanel(InjectorContext injectorContext, ComposerModelHolder host) {
        this.scope = new ScopeSnapshot(2, injectorContext);
        Preconditions.checkNotNull(host);
        this.composerRef = new WeakReference<>(host);
    }

    public final ClickAction2 getClickAction() {
        if (this.clickAction == null) {
            this.clickAction = new SmoothDoodleAction(this);
        }
        return this.clickAction;
    }
}
