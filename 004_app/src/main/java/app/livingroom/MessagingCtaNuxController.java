package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux of a page's WhatsApp message button (interstitial 7419). Whether it shows is asked of
 * the server's experiment for the page; scope holds the query executor (slot 2) and the executor
 * the answer is handled on (slot 3).
 */
public final class MessagingCtaNuxController extends AbstractInterstitialController {
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.PAGE_CTA_WHATSAPP_NUX);

    public final String interstitialId = "7419";
    public final ScopeSnapshot scope;
    public final ComponentNuxHelper nuxHelper;

    public MessagingCtaNuxController(InjectorLike injector) {
        this.scope = new ScopeSnapshot(4, injector);
        this.nuxHelper = new ComponentNuxHelper(ActionRunner.getInstance(injector));
    }

    @Override
    public final String getInterstitialId() {
        return this.interstitialId;
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(TRIGGER);
    }
}
