package app.livingroom;

import android.view.View;

/**
 * On any CtaVisibilityEvent, reapplies one rule and ignores the event's contents: the Litho view
 * is VISIBLE while the plugin has a break state, otherwise GONE.
 */
public final class CallToActionVisibilitySubscriber extends ActionEventSubscriber {
    public final AdBreakCallToActionCountdownPlugin plugin;

    public CallToActionVisibilitySubscriber(AdBreakCallToActionCountdownPlugin adBreakCallToActionCountdownPlugin) {
        this.plugin = adBreakCallToActionCountdownPlugin;
    }

    @Override
    public final Class getEventClass() {
        return CtaVisibilityEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        AdBreakCallToActionCountdownPlugin adBreakCallToActionCountdownPlugin = this.plugin;
        int i = adBreakCallToActionCountdownPlugin.adBreakState != null ? 0 : 1;
        adBreakCallToActionCountdownPlugin.ctaLithoView.setVisibility(i != 0 ? View.GONE : View.VISIBLE);
    }
}
