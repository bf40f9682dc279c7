package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class QrCodeSearchNullStateNux extends AbstractInterstitialController {
    /**
     * Public so that QrCodeNuxController.showNux can look this unit up for nuxType 0.
     */
    public static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.QRCODE_ENTRY_IN_SEARCH_NULL_STATE_NUX);

    public static final QrCodeSearchNullStateNux create() {
        return new QrCodeSearchNullStateNux();
    }

    /**
     * Always DEFAULT. The trigger argument is ignored.
     */
    public final Integer getTriggerState(InterstitialTrigger trigger) {
        return VisibilityState2.DEFAULT;
    }

    @Override
    public final String getInterstitialId() {
        return "5226";
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(trigger);
    }
}
