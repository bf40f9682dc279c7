package app.livingroom;

/**
 * On any CtaVisibilityEvent, reapplies one rule and ignores the event's contents: the Litho view
 * is VISIBLE (0) while the plugin has a break state, otherwise GONE (8).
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
        adBreakCallToActionCountdownPlugin.ctaLithoView.setVisibility(i != 0 ? 8 : 0);
    }
}
