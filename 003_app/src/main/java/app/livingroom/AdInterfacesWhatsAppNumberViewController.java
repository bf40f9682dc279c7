package app.livingroom;

import android.view.View;

import javax.inject.Provider;

/**
 * The WhatsApp number row of the ad form: once the row's view is laid out, it is bound and its
 * promotion trigger is queued.
 */
public final class AdInterfacesWhatsAppNumberViewController {
    public final Provider triggerManagerProvider;

    public AdInterfacesWhatsAppNumberViewController(Provider triggerManagerProvider) {
        this.triggerManagerProvider = triggerManagerProvider;
    }

    public final void bind(View view, TriggerViewBinder viewBinder) {
        view.post(new WhatsAppNumberRunnable(this, viewBinder, view));
    }
}
