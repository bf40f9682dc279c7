/*
 * Interstitial controller for the intent-detection trigger that shows a services tooltip through
 * ServicesAdminNuxHelper. Unlike the appointment nuxes, no config flag gates it; only the shared
 * cooldown decides visibility.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class ServicesIntentDetectionNux extends AbstractInterstitialController implements NuxSpec {

    private final ServicesAdminNuxHelper helper;

    private ServicesIntentDetectionNux(InjectorContext injector) {
        helper = new ServicesAdminNuxHelper(injector);
    }

    public static final ServicesIntentDetectionNux create(InjectorContext injector) {
        return new ServicesIntentDetectionNux(injector);
    }

    @Override
    public final String getInterstitialId() {
        return "5291";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialtrigger) {
        // VISIBLE once lastSeenKey's stamp is at least the cooldown in the past, HIDDEN otherwise.
        if (helper.isCooldownExpired()) {
            return VisibilityState2.VISIBLE;
        } else {
            return VisibilityState2.HIDDEN;
        }
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.SERVICES_ADMIN_INTENT_DETECTION));
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialtrigger, Object obj) {
        // Uses the same message resource as the appointment bubble; the argument must be the
        // anchor View.
        ServicesAdminNuxHelper.showServicesNux(helper, context, (View)obj, 2131830834);
    }
}
