/*
 * Shows the P2P post-button tooltip at most once per helper, and only when the action runner
 * returns a controller for that trigger. Once the tooltip is shown, the controller's seen flag is
 * saved.
 */
package app.livingroom;

import android.view.View;

public final class PagesNuxHelper {

    public final ActionRunner actionRunner;
    public boolean dismissed;
    /**
     * Set only after a tooltip has actually been shown, so a null view or a missing controller
     * leaves later calls free to try again.
     */
    private boolean handled;
    public final MainThreadExecutor2 logger;
    public boolean visible;

    public PagesNuxHelper(InjectorContext injector) {
        visible = false;
        handled = false;
        dismissed = false;
        actionRunner = ActionRunner.getInstance(injector);
        logger = MainThreadExecutor2.of(injector);
    }

    public final void showTooltip(View view) {
        if (!handled && view != null) {
            P2pPostButtonNuxTrigger p2ppostbuttonnuxtrigger = actionRunner.getController(P2pPostButtonNuxTrigger.TRIGGER, P2pPostButtonNuxTrigger.class);
            if (p2ppostbuttonnuxtrigger != null) {
                Tooltip tooltip = new Tooltip(view.getContext(), 2);
                tooltip.setTimeout(-1);
                tooltip.setMessageResource(2131828944);
                tooltip.show(view);
                // The seen flag is written right after show, not on dismissal.
                PrefsEditor prefsedit = p2ppostbuttonnuxtrigger.sharedPreferences.edit();
                prefsedit.putBoolean(P2pPostButtonNuxTrigger.NUX_SEEN_KEY, true);
                prefsedit.apply();
                handled = true;
            }
        }
    }
}
