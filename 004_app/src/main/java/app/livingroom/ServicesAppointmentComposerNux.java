/*
 * Interstitial controller for the appointment-composer trigger that shows its own message through
 * ServicesAdminNuxHelper. It is visible only when the shared cooldown has expired and its own
 * config flag is on. onTriggered expects the anchor View as its argument.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class ServicesAppointmentComposerNux extends AbstractInterstitialController implements NuxSpec {

    private final ServicesAdminNuxHelper helper;
    private final GatekeeperStore quickExperiments;

    private ServicesAppointmentComposerNux(InjectorContext injector) {
        helper = new ServicesAdminNuxHelper(injector);
        quickExperiments = MobileConfigProvider.of(injector);
    }

    public static final ServicesAppointmentComposerNux create(InjectorContext injector) {
        return new ServicesAppointmentComposerNux(injector);
    }

    @Override
    public final String getInterstitialId() {
        return "5292";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialtrigger) {
        // The cooldown is checked first, so the config flag is skipped while the cooldown is still
        // running.
        if (helper.isCooldownExpired() && ((MobileConfigReader) quickExperiments).getBoolean(290000486868805L)) {
            return VisibilityState2.VISIBLE;
        } else {
            return VisibilityState2.HIDDEN;
        }
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.SERVICES_ADMIN_APPOINTMENT_COMPOSER));
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialtrigger, Object obj) {
        // Casting a non-View argument throws ClassCastException; a shown tooltip restarts the
        // cooldown for all users of lastSeenKey.
        ServicesAdminNuxHelper.showServicesNux(helper, context, (View)obj, 2131830833);
    }
}
