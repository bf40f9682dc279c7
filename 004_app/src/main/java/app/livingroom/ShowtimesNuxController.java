package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux of a page's showtimes button (interstitial 6111), anchored to the button its test keys
 * name inside the container they name.
 */
public final class ShowtimesNuxController extends AbstractInterstitialController {
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.PAGE_MOVIE_SHOWTIMES_CTA_TOOL_TIP);

    public final String interstitialId = "6111";
    public final ComponentNuxHelper nuxHelper;
    public String containerTestKey;
    public String anchorTestKey;

    public ShowtimesNuxController(InjectorLike injector) {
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
