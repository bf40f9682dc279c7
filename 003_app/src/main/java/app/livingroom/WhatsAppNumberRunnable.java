/*
 * Deferred UI task that binds a view through its TriggerViewBinder and refreshes it. It then
 * queues the binder's trigger id on the action queue of the trigger manager taken from the
 * controller's provider.
 */
package app.livingroom;

import android.view.View;

public final class WhatsAppNumberRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.ui.AdInterfacesWhatsAppNumberViewController$3";
    public final AdInterfacesWhatsAppNumberViewController controller;
    public final TriggerViewBinder viewBinder;
    public final View view;

    public WhatsAppNumberRunnable(AdInterfacesWhatsAppNumberViewController controller, TriggerViewBinder viewBinder, View view) {
        this.controller = controller;
        this.viewBinder = viewBinder;
        this.view = view;
    }

    @Override
    public final void run() {
        // Binding and updating come before the enqueue, so the view is already populated when its
        // trigger is queued.
        this.viewBinder.bindView(this.view);
        AdInterfacesViewUtils.updateView(this.view);
        ((TriggerManager) this.controller.triggerManagerProvider.get()).getActionQueue().enqueue(this.viewBinder.getTriggerId());
    }
}
