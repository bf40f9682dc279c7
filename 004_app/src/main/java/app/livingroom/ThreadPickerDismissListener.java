/*
 * Tears down a ThreadPickerController when its dialog closes. It hides the keyboard, posts a
 * dismiss event, flips back from the composer if it is showing, and cancels pending fetches. It
 * also unsubscribes and sets the lists, rows and lazily built helpers to null so the next show
 * starts fresh.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class ThreadPickerDismissListener implements DialogInterface.OnDismissListener {
    public final ThreadPickerController controller;

    public ThreadPickerDismissListener(ThreadPickerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        KeyboardHelper.hide(this.controller.lithoView);
        ((EventDispatcher) ServiceLocator.get(15, 25708, this.controller.injectorHolder)).post(new ThreadPickerDismissEvent());
        // The composer counts as showing only when an animator exists and the flipper shows a
        // child other than index 0, where show put the LithoView. A null flipper counts as not
        // showing.
        boolean showing = this.controller.animator != null;
        if (showing) {
            showing = (this.controller.viewFlipper == null || this.controller.viewFlipper.getDisplayedChild() == 0) ? false : true;
        }
        if (showing) {
            ThreadPickerAnimation animation = new ThreadPickerAnimation();
            this.controller.viewFlipper.setInAnimation(animation);
            this.controller.viewFlipper.setOutAnimation(animation);
            this.controller.viewFlipper.showPrevious();
            this.controller.animator.destroy();
        }
        // cancel(true) may interrupt a fetch that is running. Setting the field to null lets the
        // next show assign a new one.
        if (this.controller.inboxFuture != null) {
            this.controller.inboxFuture.cancel(true);
            this.controller.inboxFuture = null;
        }
        if (this.controller.groupsFuture != null) {
            this.controller.groupsFuture.cancel(true);
            this.controller.groupsFuture = null;
        }
        if (this.controller.rankFuture != null) {
            this.controller.rankFuture.cancel(true);
            this.controller.rankFuture = null;
        }
        // The subscription is removed from the hub's listeners only when both are set; both are
        // then set to null below.
        if (this.controller.subscriptionHub != null && this.controller.subscription != null) {
            this.controller.subscriptionHub.registry.listeners.remove(this.controller.subscription);
        }
        // Cleared rather than set to null, because only the controller's constructor creates the
        // set.
        if (this.controller.seenKeys != null) {
            this.controller.seenKeys.clear();
        }
        this.controller.threadItems = null;
        this.controller.groupItems = null;
        this.controller.recentItems = null;
        this.controller.contactItems = null;
        this.controller.threadRows = null;
        this.controller.groupRows = null;
        this.controller.recentRows = null;
        this.controller.contactRows = null;
        this.controller.subscriptionHub = null;
        this.controller.subscription = null;
        // Setting the callbacks and row builder to null makes the next show rebuild them, so the
        // builder picks up that show's mode.
        this.controller.callbacks = null;
        this.controller.sendHelper = null;
        this.controller.threadRowBuilder = null;
        // Ending the funnel and dropping the logger lets the next show create a logger keyed to
        // its own story.
        if (this.controller.logger != null) {
            this.controller.logger.funnelLogger.endFunnel(AnalyticsEvent5.THREAD_PICKER, this.controller.logger.instanceId);
            this.controller.logger = null;
        }
        this.controller.dialog = null;
    }
}
