/*
 * Toolbar entry for doodling. It binds a direction-dependent icon and a string-resource label, and
 * on click runs a DoodleNavigationAction that reaches the composer through a weak reference.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class DoodleToolbarItem implements ComposerTool {
    public static final Logger3 SOURCE = Logger3.forClass(DoodleToolbarItem.class);
    /**
     * Weak reference to the composer. The click action fails its precondition check if the
     * reference has been cleared.
     */
    public final WeakReference composerRef;
    private ClickAction2 clickAction;
    private ScopeSnapshot scope;

    @Override
    public final void bindIcon(View view) {
        // The passed view must contain the child with this id, or requireView fails.
        ImageHierarchy hierarchy = ((DraweeImageView) ViewFinder2.requireView(view, 2131297247)).getHierarchy();
        Context context = (Context) ServiceLocator.getInstance(0, 41360, this.scope);
        // Picks one of two drawables depending on whether the Context's layout direction is
        // right-to-left.
        hierarchy.showDrawable(ColorResolver.getDrawable(context, RtlUtil.isRtl(context) ? 2131230884 : 2131230883), 1.0f, true);
    }

    @Override
    public final String getLabel(Context context) {
        // Uses the caller's Context, not the one from this item's scope.
        return context.getString(2131828039);
    }

    public DoodleToolbarItem(InjectorContext injectorContext, ComposerStateHolder composer) {
        this.scope = new ScopeSnapshot(1, injectorContext);
        Preconditions.checkNotNull(composer);
        this.composerRef = new WeakReference<>(composer);
    }

    /**
     * Built on first request and cached for later calls.
     */
    public final ClickAction2 getClickAction() {
        if (this.clickAction == null) {
            this.clickAction = new DoodleNavigationAction(this);
        }
        return this.clickAction;
    }
}
