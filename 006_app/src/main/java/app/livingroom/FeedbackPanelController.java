/*
 * Shows the edit container on onShow and hides it on onHide; neither call reads the scope or the
 * holder.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** The feedback panel of the camera's post-capture tools: the edit container, shown and hidden with it. */
public final class FeedbackPanelController implements ComposerStateListener3 {
    public final ScopeSnapshot scope;
    public final WeakReference holderRef;
    public final View editContainer;

    public FeedbackPanelController(InjectorContext injector, ComposerStateHolder holder, View editContainer) {
        this.scope = new ScopeSnapshot(1, injector);
        // A null holder throws a NullPointerException here, and the holder is then kept only
        // weakly, so this controller does not keep it alive.
        Preconditions.checkNotNull(holder);
        this.holderRef = new WeakReference(holder);
        this.editContainer = editContainer;
    }

    @Override
    public final void onShow() {
        this.editContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onHide() {
        // GONE also frees the container's layout space.
        this.editContainer.setVisibility(View.GONE);
    }
}
