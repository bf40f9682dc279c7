/*
 * Interstitial "5794" that shows a tooltip with a message resource and a thumbnail drawable below
 * a page's view-as action when its trigger fires. It is always eligible. Callers set the anchor
 * through setAnchorView, which holds it weakly, and resetNux asks the NuxManager to reset the
 * trigger in the app context.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

public final class PagesViewAsActionNux extends AbstractInterstitialController implements NuxSpec {
    public static final InterstitialTrigger viewAsActionTrigger = new InterstitialTrigger(InterstitialTrigger.Action.PAGES_VIEW_AS_ACTION_NUX);
    /**
     * Weak, so a collected anchor makes onTriggered show nothing instead of keeping the view
     * alive.
     */
    public WeakReference<View> anchorRef;
    private final DrawableResolver resourceFactory;
    private final NuxManager nuxManager;
    private final Context appContext;

    private PagesViewAsActionNux(InjectorContext injectorContext) {
        this.resourceFactory = DrawableResolver.create(injectorContext);
        this.nuxManager = NuxManager.create(injectorContext);
        this.appContext = ContextProvider.get(injectorContext);
    }

    public static final PagesViewAsActionNux create(InjectorContext injectorContext) {
        return new PagesViewAsActionNux(injectorContext);
    }

    @Override
    public final String getInterstitialId() {
        return "5794";
    }

    /**
     * Returns ELIGIBLE for every trigger, so showing depends only on the manager's own rules and
     * on an anchor being set.
     */
    public final Integer getNuxGate(InterstitialTrigger trigger) {
        return VisibilityState.ELIGIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(viewAsActionTrigger);
    }

    public final void onTriggered(Context context, InterstitialTrigger trigger, Object data) {
        View view = null;
        if (this.anchorRef != null) {
            view = this.anchorRef.get();
        }
        // Nothing is shown when setAnchorView was never called or the view has been collected.
        if (view != null) {
            Tooltip popoverWindow = new Tooltip(context, 2);
            ((PopoverWindow) popoverWindow).setPosition(TooltipPosition.BELOW);
            popoverWindow.setTimeout(-1);
            popoverWindow.setMessageResource(2131829209);
            popoverWindow.setThumbnail(this.resourceFactory.getDrawable(2131232954, -1));
            ((PopoverWindow) popoverWindow).setAnchorAndShow(view);
        }
    }

    public final void setAnchorView(View view) {
        this.anchorRef = new WeakReference<>(view);
    }

    /**
     * Uses the application context held from construction, not a view context.
     */
    public final void resetNux() {
        this.nuxManager.reset(this.appContext, viewAsActionTrigger);
    }
}
