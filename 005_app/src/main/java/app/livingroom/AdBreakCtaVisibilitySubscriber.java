/*
 * Action-bus subscriber that, on any CtaVisibilityEvent, shows the plugin's CTA view when the
 * plugin has an ad break and sets it GONE otherwise, ignoring the event's contents; ctaView is
 * cast to ComponentHost first.
 */
package app.livingroom;

import android.view.View;
import com.facebook.litho.ComponentHost;

public final class AdBreakCtaVisibilitySubscriber extends ActionEventSubscriber {
    public final AdBreakCallToActionPlugin plugin;

    public AdBreakCtaVisibilitySubscriber(AdBreakCallToActionPlugin adBreakCallToActionPlugin) {
        this.plugin = adBreakCallToActionPlugin;
    }

    @Override
    public final Class getEventClass() {
        return CtaVisibilityEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        AdBreakCallToActionPlugin adBreakCallToActionPlugin = this.plugin;
        int i = adBreakCallToActionPlugin.adBreak != null ? 0 : 1;
        ((ComponentHost) adBreakCallToActionPlugin.ctaView).setVisibility(i != 0 ? View.GONE : View.VISIBLE);
    }
}
