/*
 * On a detach event, clears the controller's view, hides it and resets the visible flag. These are
 * releaseView's steps without unregistering or dropping the view. Nothing happens when no view is
 * mounted.
 */
package app.livingroom;

import android.view.View;

public final class QuickSendDetachBinding extends EventSubscriber5 {
    public final FanFundingQuickSendViewController controller;

    public QuickSendDetachBinding(FanFundingQuickSendViewController fanFundingQuickSendViewController) {
        this.controller = fanFundingQuickSendViewController;
    }

    @Override
    public final Class getModelClass() {
        return QuickSendDetachEvent.class;
    }

    @Override
    public final void onEvent(BusEvent event) {
        FanFundingQuickSendViewController fanFundingQuickSendViewController = this.controller;
        if (fanFundingQuickSendViewController.view != null) {
            fanFundingQuickSendViewController.view.setComponentTree(null);
            fanFundingQuickSendViewController.view.setVisibility(View.GONE);
            fanFundingQuickSendViewController.visible = false;
        }
    }
}
