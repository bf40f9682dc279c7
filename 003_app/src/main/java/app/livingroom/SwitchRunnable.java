/*
 * Periodic task that drives the view rotation of its owning switcher and keeps rescheduling itself
 * while the switcher is running.
 */
package app.livingroom;

import android.view.View;

public final class SwitchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.streaming.utils.ViewsAutoSwitcherUtil$1";
    public final ViewsAutoSwitcher owner;

    public SwitchRunnable(ViewsAutoSwitcher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Clearing the running flag stops the cycle, because the task is then not posted again.
        if (owner.running) {
            // The empty check guards the index lookup, and the advance listener divides by the
            // list size.
            if (!owner.views.isEmpty()) {
                View childView = owner.views.get(owner.index);
                ((ViewAnimator) ServiceLocator.get(1, 25999, owner.context)).animateIn(childView, new SwitchListener(owner, childView));
            }
            // Posts itself again after the configured interval, with 3000 as the default when the
            // parameter is not set.
            ScopeSnapshot context = owner.context;
            // Reschedule itself after the configured switch interval
            ((MainThreadExecutor2) ServiceLocator.get(0, 17994, context)).postDelayed(owner.switchRunnable, ((GatekeeperStore) ServiceLocator.get(0, 41425, ((GraphQlConfig) ServiceLocator.get(2, 40990, context)).scope)).getParam(568005131831198L, 3000));
        }
    }
}
