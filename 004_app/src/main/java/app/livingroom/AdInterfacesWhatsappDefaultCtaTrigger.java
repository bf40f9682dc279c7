/*
 * Registers interstitial 5233 for the WhatsApp default call-to-action. It is always visible, and
 * its trigger list holds only that one action.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.google.common.collect.ImmutableList;

public final class AdInterfacesWhatsappDefaultCtaTrigger extends AbstractInterstitialController {
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(Action.AD_INTERFACES_WHATSAPP_DEFAULT_CTA);

    public static final AdInterfacesWhatsappDefaultCtaTrigger create() {
        return new AdInterfacesWhatsappDefaultCtaTrigger();
    }

    @Override
    public final String getInterstitialId() {
        return "5233";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    /**
     * Builds a new one-element list on each call, but the element is always the static TRIGGER, so
     * identity comparisons against it hold.
     */
    public final ImmutableList getTriggers() {
        return ImmutableList.of(TRIGGER);
    }
}
