/*
 * Interstitial controller that listens only for the friend finder search bar trigger. When the
 * trigger fires with a View argument, it shows a tooltip anchored to that view. The message comes
 * from GatekeeperStore.getConfigString, fetched through the injector snapshot using a resource id
 * and the context's resources. The tooltip is created non-focusable with a fixed position, and its
 * timeout is set to -1.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class FriendFinderNuxTrigger implements InterstitialController, InterstitialController4 {

    public static final InterstitialTrigger FRIEND_FINDER_SEARCH_BAR_TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.FRIEND_FINDER_SEARCH_BAR_NUX);

    private ScopeSnapshot injector;

    private FriendFinderNuxTrigger(InjectorContext injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public static final FriendFinderNuxTrigger create(InjectorContext injector) {
        return new FriendFinderNuxTrigger(injector);
    }

    @Override
    public final String getInterstitialId() {
        return "5205";
    }

    /**
     * 86,400,000 ms is 24 hours, the minimum gap this controller reports between showings.
     */
    public final long getMinIntervalMs() {
        return 86400000L;
    }

    /**
     * The same priority is returned whatever trigger is passed.
     */
    public final Integer getPriority(InterstitialTrigger trigger) {
        return VisibilityState2.SECOND;
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(FRIEND_FINDER_SEARCH_BAR_TRIGGER);
    }

    /**
     * Delay changes are ignored.
     */
    public final void onDelayChanged(long delay) {
    }

    /** Shows the tooltip anchored to the view passed as the trigger's argument. */
    @Override
    public final void onTriggered(Context context, InterstitialTrigger trigger, Object obj) {
        if ((obj != null) && (obj instanceof View)) {
            // The config lookup runs only when the argument is a View, so a null or non-View
            // argument shows nothing and fetches nothing.
            String message = ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.injector)).getConfigString(852615432766461L, 2131825460, context.getResources());
            View view = (View) obj;
            Tooltip tooltip = new Tooltip(context, 2);
            tooltip.setMessage(message);
            tooltip.setTimeout(-1);
            tooltip.setPosition(TooltipPosition.DEFAULT);
            tooltip.setFocusable(false);
            tooltip.show(view);
        }
    }

}
