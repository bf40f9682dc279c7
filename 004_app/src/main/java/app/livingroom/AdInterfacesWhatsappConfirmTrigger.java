/*
 * Registers interstitial 5278 for the WhatsApp confirm-number action. It is visible
 * unconditionally, and getVisibility makes no check on the trigger it receives.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.google.common.collect.ImmutableList;

public final class AdInterfacesWhatsappConfirmTrigger extends AbstractInterstitialController {
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(Action.AD_INTERFACES_WHATSAPP_CONFIRM_NUMBER);

    public static final AdInterfacesWhatsappConfirmTrigger create() {
        return new AdInterfacesWhatsappConfirmTrigger();
    }

    @Override
    public final String getInterstitialId() {
        return "5278";
    }

    /**
     * The trigger argument is ignored, so every trigger gets VISIBLE, including one this
     * controller never registered.
     */
    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(TRIGGER);
    }
}
