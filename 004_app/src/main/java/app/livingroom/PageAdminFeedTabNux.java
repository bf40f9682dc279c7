/*
 * Shows a page-admin feed-tab tooltip below a caller-supplied anchor view, with the page name
 * filled into its message. setAnchorView and pageName need to be set before showNux or onTriggered
 * runs, because with no live anchor nothing is shown. When the tooltip is dismissed,
 * PageAdminFeedTabActionHandler marks this interstitial as seen.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

public final class PageAdminFeedTabNux extends AbstractInterstitialController implements NuxSpec {

    /**
     * One shared trigger instance is used by both getTriggers and showNux.
     */
    public static final InterstitialTrigger feedTabTrigger = new InterstitialTrigger(InterstitialTrigger.Action.PAGE_ADMIN_PAGES_FEED_TAB_NUX);
    /**
     * Held weakly, so the nux does not keep the anchor view alive.
     */
    public WeakReference anchorRef;
    public ScopeSnapshot contextProvider;
    public String pageName;

    private PageAdminFeedTabNux(InjectorContext injector) {
        contextProvider = new ScopeSnapshot(3, injector);
    }

    public static final PageAdminFeedTabNux create(InjectorContext injector) {
        return new PageAdminFeedTabNux(injector);
    }

    @Override
    public final String getInterstitialId() {
        return "7496";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialtrigger) {
        return VisibilityState2.VISIBLE;
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(feedTabTrigger);
    }

    public final void setAnchorView(View view) {
        anchorRef = new WeakReference(view);
    }

    /**
     * Calls onTriggered directly with a Context from the scope and a null argument, without
     * consulting getVisibility.
     */
    public final void showNux() {
        onTriggered((Context)ServiceLocator.getComponent(1, 41360, contextProvider), feedTabTrigger, null);
    }

    public final void onTriggered(Context context, InterstitialTrigger interstitialtrigger, Object obj) {
        View anchor;
        // An anchor that was never set and one that has been collected both leave anchor null, and
        // then nothing is shown.
        if(anchorRef == null)
            anchor = null;
        else
            anchor = (View)anchorRef.get();
        if(anchor != null)
        {
            // The thumbnail is a tinted drawable; the tooltip is shown without one if the resolver
            // returns null.
            Drawable drawable = ((DrawableResolver)ServiceLocator.getComponent(0, 33698, contextProvider)).getTintedDrawable(2131232954, ColorResolver2.resolve(context, ColorToken.SURFACE_BACKGROUND_FIX_ME));
            Tooltip tooltip = new Tooltip(context, 2);
            // The message is read through the scope's Context rather than the context parameter; a
            // null pageName is formatted as the text "null".
            String message = ((Context)ServiceLocator.getComponent(1, 41360, contextProvider)).getResources().getString(2131828819, new Object[] {
                pageName
            });
            tooltip.setPosition(TooltipPosition.BELOW);
            tooltip.setMessage(message);
            if(drawable != null)
                tooltip.setThumbnail(drawable);
            tooltip.setTimeout(-1);
            tooltip.setAnchorAndShow(anchor);
            // The dismiss listener is attached after the tooltip has already been shown.
            tooltip.setOnDismissListener(new PageAdminFeedTabActionHandler(this));
        }
    }
}
