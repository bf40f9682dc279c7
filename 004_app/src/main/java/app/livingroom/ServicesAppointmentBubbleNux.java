/*
 * Interstitial controller for the appointment-bubble trigger that shows a services tooltip through
 * ServicesAdminNuxHelper. getVisibility answers VISIBLE only when the shared cooldown has expired
 * and a config flag is on. onTriggered expects the anchor View as its argument.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class ServicesAppointmentBubbleNux extends AbstractInterstitialController implements NuxSpec {

    private final ServicesAdminNuxHelper helper;
    private final GatekeeperStore quickExperiments;

    private ServicesAppointmentBubbleNux(InjectorContext injector) {
        helper = new ServicesAdminNuxHelper(injector);
        quickExperiments = MobileConfigProvider.of(injector);
    }

    public static final ServicesAppointmentBubbleNux create(InjectorContext injector) {
        return new ServicesAppointmentBubbleNux(injector);
    }

    @Override
    public final String getInterstitialId() {
        return "5290";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialtrigger) {
        // isCooldownExpired runs first, and the short-circuit means the config flag is not read
        // while the cooldown is still running.
        if (helper.isCooldownExpired() && ((MobileConfigReader) quickExperiments).getBoolean(290000486803268L)) {
            return VisibilityState2.VISIBLE;
        } else {
            return VisibilityState2.HIDDEN;
        }
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.SERVICES_ADMIN_APPOINTMENT_BUBBLE));
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialtrigger, Object obj) {
        // A non-View argument fails the cast with ClassCastException; showing the tooltip restarts
        // the shared cooldown.
        ServicesAdminNuxHelper.showServicesNux(helper, context, (View)obj, 2131830834);
    }
}
